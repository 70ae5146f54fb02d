package app.ad.view

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.adjust.sdk.AdjustSessionSuccess
import com.adjust.sdk.OnSessionTrackingSucceededListener
import com.ralrito.speedtest.smarttest.R
import com.ralrito.speedtest.smarttest.views.setting.SettingActivity
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.TreeSet
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext

object NetworkUtils : OnSessionTrackingSucceededListener,qb.j_2,ej.b_2.b_3 {

    fun mapToMutableType(classDescriptor: ih.e_2): ih.e_2 {
        val fqName = ji.f_2.g(classDescriptor)
        // Only read-only collection classes have a mapping. Anything else throws.
        val mutableClassId = hh.c_2.k[fqName] ?: throw IllegalArgumentException("Given class $classDescriptor is not a read-only collection")
        return ni.a.e(classDescriptor).j(mutableClassId)
    }

    lateinit var leftPanel: LinearLayout
    lateinit var rightPanel: LinearLayout

    suspend fun l1.f0_2.runInTransaction(callable: Callable<*>): Any? {
        // When both checks hold, the callable runs directly in the caller's context.
        return if (l() && i()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[l1.k0_2.c]
            // The dispatcher is created once per database and cached in its backing field map.
            val transactionDispatcher = k["TransactionDispatcher"]
                ?: ij.s0_2(c).also {
                    k["TransactionDispatcher"] = it
                }
            g.a.p1(transactionDispatcher as ij.w_2) { callable.call() }
        }
    }

    @JvmField
    val RESUME_TOKEN_KEY = nj.r_2("RESUME_TOKEN")
    @JvmField
    val emptyHolder = n9.y2_2(0)

    fun bitsToWords(bits: yb.a, totalBits: Int, wordSize: Int): yb.a {
        // Only whole words count as data; leftover bits past the last full word are dropped.
        val numDataWords = bits.d / wordSize
        val field: zb.a = when (wordSize) {
            4 -> zb.a.j
            6 -> zb.a.i
            8 -> zb.a.l
            10 -> zb.a.h
            12 -> zb.a.g
            else -> throw IllegalArgumentException("Unsupported word size $wordSize")
        }
        val encoder: n9.b1_2 = n9.b1_2(field)
        // The words after the data words stay zero until the encoder fills them with check words.
        val totalWords = totalBits / wordSize
        val dataWords = IntArray(totalWords)
        for (i in 0 until numDataWords) {
            var word = 0
            for (j in 0 until wordSize) {
                // Bits are read most significant first: j = 0 becomes bit wordSize - 1 of the
                // word.
                val bitIndex = i * wordSize + j
                if (bits.e(bitIndex)) {
                    word = word or (1 shl wordSize - j - 1)
                }
            }
            dataWords[i] = word
        }
        val numECWords = totalWords - numDataWords
        encoder.b(numECWords, dataWords)
        // Zero bits go in front so the output is exactly totalBits long. For example, totalBits
        // 100 with 8-bit words gives 12 words and 4 leading zeros.
        val unusedBits = totalBits % wordSize

        val bitsOut = yb.a()
        bitsOut.b(0, unusedBits)
        for (i in dataWords.indices) {
            bitsOut.b(dataWords[i], wordSize)
        }
        return bitsOut
    }

    @JvmField
    val secondInstance: NetworkUtils = NetworkUtils

    @JvmField
    val LOTTIE_ATTRS = intArrayOf(R.attr.lottie_autoPlay,
            R.attr.lottie_cacheComposition, R.attr.lottie_clipToCompositionBounds, R.attr.lottie_colorFilter,
            R.attr.lottie_defaultFontFileExtension, R.attr.lottie_enableMergePathsForKitKatAndAbove,
            R.attr.lottie_fallbackRes, R.attr.lottie_fileName, R.attr.lottie_ignoreDisabledSystemAnimations,
            R.attr.lottie_imageAssetsFolder, R.attr.lottie_loop, R.attr.lottie_progress,
            R.attr.lottie_rawRes, R.attr.lottie_renderMode, R.attr.lottie_repeatCount, R.attr.lottie_repeatMode,
            R.attr.lottie_speed, R.attr.lottie_url, R.attr.lottie_useCompositionFrameRate
    )

    @JvmField
    val WORD_SIZES = intArrayOf(4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            12, 12, 12, 12, 12, 12, 12, 12, 12, 12)

    fun getLocalIpAddress(context: Context): String {
        val connManager = context.getSystemService("connectivity") as ConnectivityManager
        val linkProperties = connManager.getLinkProperties(connManager.activeNetwork)
        // Takes the second link address. It throws when there are no link properties or fewer than
        // two addresses.
        return linkProperties!!.linkAddresses[1].address.hostAddress!!
    }

    override fun c(): Any {
        // A new set on every call, in natural order, so its elements must be comparable with one
        // another.
        return TreeSet<Any?>()
    }

    fun functionInternalName(name: String) = "java/util/function/$name"
    fun langInternalName(name: String) = "java/lang/$name"
    fun utilInternalName(name: String) = "java/util/$name"
    fun encodeBlocks(k: Int, bits: yb.a): yb.a {
        val result = yb.a()
        val len = bits.d

        // All bits but the lowest; for k = 4 the mask is 14 (binary 1110).
        val mask = (1 shl k) - 2
        var i = 0
        while (i < len) {
            var curr = 0
            for (j in 0 until k) {
                // positions past the end count as set bits
                if (i + j >= len || bits.e(i + j))
                    curr = curr or (1 shl (k - j - 1))
            }
            val masked = curr and mask
            // When the top k-1 bits are all ones, the word keeps them with a zero last bit and
            // only k-1 input bits are used. The next word starts on the bit that was left out.
            if (masked == mask) {
                result.b(masked, k)
                i += k - 1
            } else if (masked == 0) {
                result.b(curr or 1, k)
                i += k - 1
            } else {
                result.b(curr, k)
                i += k
            }
        }
        return result
    }

    fun traverseTree(visitor: mk.f_2, root: kk.l_2) {
        androidx.activity.k.J(root)
        var node: kk.l_2? = root
        var parent: kk.l_2?
        var depth = 0
        while (node != null) {
            parent = node.c
            visitor.b(node, depth)
            if (parent != null && node.c == null) {
                // the visitor detached the node: continue with whatever now sits at its index
                val index = node.d
                node = parent.m().get(index) as kk.l_2
            }
            if (node.h() > 0) {
                node = node.m().get(0) as kk.l_2
                ++depth
            } else {
                // If a node has no next sibling, climb toward the root and report each node as
                // left on the way up. Depth 0 stops the climb at the root.
                while (node!!.q() == null && depth > 0) {
                    visitor.a(node, depth)
                    node = node.c
                    --depth
                }
                visitor.a(node!!, depth)
                // Leaving the root ends the walk, so its siblings are never visited.
                if (node === root) break
                node = node.q()
            }
        }
    }

    fun applyChooseUnitBackground(settingActivity: SettingActivity,txt_name1 : AppCompatTextView?, toolbarUnitLayout: View?) {
        toolbarUnitLayout?.setBackground(null)
        txt_name1?.setBackground(f0.a.c_2.b(settingActivity,
            R.drawable.bg_choose_unit))
    }

    override fun O(o: Any?) : Iterable<Any?> {
        val supertypes = (o as ih.e_2).i().c()
        return gj.r_2(gj.u_2.j0(ig.s.S(supertypes), uh.v_2.d))
    }

    /**
     * Every constructor descriptor returns void: "I" becomes "<init>(I)V".
     */
    fun toConstructorDescriptors(vararg signatures: String) = signatures.map { "<init>($it)V" }.toTypedArray()

    // Draws the concentric square rings around the center and the orientation marks next to them.
    fun drawAlignmentPattern(matrix: yb.b_2, center: Int, size: Int) {
        var ring = 0
        // Rings are drawn on every other distance. Center 10 with size 5 draws rings 0, 2 and 4.
        while (ring < size) {
            var j = center - ring
            while (j <= center + ring) {
                matrix.b(j, center - ring)
                matrix.b(j, center + ring)
                matrix.b(center - ring, j)
                matrix.b(center + ring, j)
                ++j
            }
            ring += 2
        }
        // Three marks go beside the low corner, two beside one side and one beside the opposite
        // corner, each at distance size from the center.
        val low = center - size
        matrix.b(low, low)
        matrix.b(low + 1, low)
        matrix.b(low, low + 1)
        val high = center + size
        matrix.b(high, low)
        matrix.b(high, low + 1)
        matrix.b(high, high - 1)
    }

    fun getAppSignatureHash(context: Context?): String {
        try {
            val signatures: Array<Signature> = context!!.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES).signatures
            val appInfo = StringBuilder()
            val md: MessageDigest = MessageDigest.getInstance("SHA1")

            for (signature in signatures) {
                // digest() resets the digest, so each signature is hashed on its own.
                // Base64.DEFAULT output ends in a line break.
                md.update(signature.toByteArray())
                val hashSignature: String = Base64.encodeToString(md.digest(),
                        Base64.DEFAULT)

                appInfo.append(hashSignature).append(":")
            }

            // Drops the trailing ":" so it only separates entries. With no signatures, an empty
            // string is returned.
            if (appInfo.length > 0) {
                appInfo.setLength(appInfo.length - 1)
            }

            return appInfo.toString()
        } catch (e1: PackageManager.NameNotFoundException) {
            return ""
        } catch (e1: NoSuchAlgorithmException) {
            return ""
        }
    }

    fun langMembers(name: String, vararg signatures: String) = buildQualifiedNames(langInternalName(name), *signatures)
    fun utilMembers(name: String, vararg signatures: String) = buildQualifiedNames(utilInternalName(name), *signatures)

    /**
     * Keeps the given order and drops duplicates. For example, langMembers("String", "length()I")
     * gives "java/lang/String.length()I".
     */
    fun buildQualifiedNames(internalName: String, vararg signatures: String) =
            signatures.map { "$internalName.$it" }.toCollection(LinkedHashSet())

    fun isInternetConnected(activity: Activity): Boolean {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    fun hasInternetTransport(context: Context?): Boolean {
        val cm = context!!.getSystemService("connectivity") as ConnectivityManager
        val network = cm.activeNetwork
        val isWifiConnected = false
        val activeNetwork = cm.getNetworkCapabilities(network)
        // Transports are checked in the order Wi-Fi, Ethernet, cellular. Any other transport gives
        // false.
        if (activeNetwork != null) {
            if(activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)){
                uk.a.a_4.c("Internet")
                uk.a.a_4.a("NetworkCapabilities.TRANSPORT_WIFI")
                return true
            }
            if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                uk.a.a_4.c("Internet")

                uk.a.a_4.a("NetworkCapabilities.TRANSPORT_ETHERNET")
                return true
            }
            if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                uk.a.a_4.c("Internet")
                uk.a.a_4.a("NetworkCapabilities.TRANSPORT_CELLULAR")

                return true
            }
            uk.a.a_4.c("Internet")

            uk.a.a_4.a("TRANSPORT_WIFI Fails!!!")

            return false
        }
        // With no capabilities for the active network the result is false.
        return isWifiConnected
    }

    /**
     * Looks up the built-in class mapped to the given id, or returns null when there is no mapping.
     */
    fun findBuiltInClass(classId: gi.c_2, builtIns: fh.j_2): ih.e_2? {
        hh.c_2.f(classId)?.let {
            return builtIns.j(it.b())
        }

        return null
    }

    override fun onFinishedSessionTrackingSucceeded(adjustSessionSuccess: AdjustSessionSuccess) {
        Log.d("SampleAdjust", "Session success callback called!")
        Log.d("SampleAdjust", "Session success data: " + adjustSessionSuccess.toString())
    }
}
