/*
 * Gathers unrelated helpers on one singleton that also serves as three callbacks: an Adjust
 * session listener that logs success, a Gson object constructor that yields a fresh TreeSet, and a
 * DFS neighbor source that walks class supertypes. The helpers read connectivity and the app's
 * signing certificates from Android system services, build Reed–Solomon code words, stuffed bit
 * blocks and alignment rings on ZXing bit structures, walk a jsoup node tree, map Kotlin
 * reflection class descriptors, build JVM internal names, and run a callable on Room's transaction
 * executor. The two panel fields are the only mutable state kept on the object; the helpers work
 * from their arguments and the services those reach.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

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
import androidx.core.content.ContextCompat
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import com.google.gson.internal.ObjectConstructor
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.utils.DFS
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import org.jsoup.helper.Validate
import org.jsoup.nodes.Node
import org.jsoup.select.NodeVisitor
import timber.log.Timber

object NetworkUtils : OnSessionTrackingSucceededListener,ObjectConstructor<Any>,DFS.Neighbors<Any?> {

    /**
     * Resolves the class's fully qualified name, asks the Java-to-Kotlin map for its mutable
     * counterpart, for example kotlin.collections.List to kotlin.collections.MutableList, and
     * loads that class from the same built-ins; a class with no mutable counterpart throws
     * IllegalArgumentException.
     */
    fun mapToMutableType(classDescriptor: ClassDescriptor): ClassDescriptor {
        val fqName = DescriptorUtils.getFqName(classDescriptor)
        val mutableClassId = JavaToKotlinClassMap.INSTANCE.readOnlyToMutable(fqName) ?: throw IllegalArgumentException("Given class $classDescriptor is not a read-only collection")
        return DescriptorUtilsKt.getBuiltIns(classDescriptor).getBuiltInClassByFqName(mutableClassId)
    }

    /**
     * Shared nullable view slots on the singleton; they stay null until a caller assigns them and
     * keep their views until reset.
     */
    var leftPanel: LinearLayout? = null
    var rightPanel: LinearLayout? = null

    suspend fun RoomDatabase.runInTransaction(callable: Callable<*>): Any? {
        // Inside a transaction already open on this database, the callable runs at once on the
        // current thread instead of hopping to another dispatcher; either way the callable's
        // result is returned.
        return if (isOpen && inTransaction()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[TransactionElement]
            // The dispatcher is created once per database and cached in its backing field map.
            val transactionDispatcher = backingFieldMap["TransactionDispatcher"]
                ?: transactionExecutor.asCoroutineDispatcher().also {
                    backingFieldMap["TransactionDispatcher"] = it
                }
            // Otherwise the coroutine suspends while the callable runs on the dispatcher backed by
            // the database's transaction executor; the cast relies on the value under that key
            // being the dispatcher stored just above.
            withContext(transactionDispatcher as CoroutineDispatcher) { callable.call() }
        }
    }

    @JvmField
    val RESUME_TOKEN_KEY = nj.Symbol("RESUME_TOKEN")
    @JvmField
    val emptyHolder = n9.y2_2(0)

    /**
     * Packs the input into words most-significant bit first, adds Reed–Solomon check words over
     * the field chosen by word size, and emits every word after zero padding. Example: totalBits
     * 100, wordSize 8 and 40 input bits give 12 words, 5 data and 7 check, 4 padding bits and 4 +
     * 96 = 100 output bits.
     */
    fun bitsToWords(bits: BitArray, totalBits: Int, wordSize: Int): BitArray {
        val numDataWords = bits.size / wordSize
        // Only sizes 4, 6, 8, 10 and 12 have a field; any other size throws.
        val field: GenericGF = when (wordSize) {
            4 -> GenericGF.AZTEC_PARAM
            6 -> GenericGF.AZTEC_DATA_6
            8 -> GenericGF.AZTEC_DATA_8
            10 -> GenericGF.AZTEC_DATA_10
            12 -> GenericGF.AZTEC_DATA_12
            else -> throw IllegalArgumentException("Unsupported word size $wordSize")
        }
        val encoder: ReedSolomonEncoder = ReedSolomonEncoder(field)
        val totalWords = totalBits / wordSize
        val dataWords = IntArray(totalWords)
        for (i in 0 until numDataWords) {
            var word = 0
            for (j in 0 until wordSize) {
                val bitIndex = i * wordSize + j
                if (bits.get(bitIndex)) {
                    // Bit j lands at position wordSize - j - 1, so the first bit read is the
                    // word's highest: input 1,0,1,1 with wordSize 4 gives 11.
                    word = word or (1 shl wordSize - j - 1)
                }
            }
            dataWords[i] = word
        }
        val numECWords = totalWords - numDataWords
        // encode fills the last numECWords slots of dataWords in place with check words computed
        // from the data words before them.
        encoder.encode(dataWords, numECWords)
        val unusedBits = totalBits % wordSize

        val bitsOut = BitArray()
        // Zero bits make up the remainder that does not fill a whole word, so the output is
        // exactly totalBits long.
        bitsOut.appendBits(0, unusedBits)
        for (i in dataWords.indices) {
            bitsOut.appendBits(dataWords[i], wordSize)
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

    /**
     * Each of the 33 entries is one of the word sizes bitsToWords accepts.
     */
    @JvmField
    val WORD_SIZES = intArrayOf(4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
            12, 12, 12, 12, 12, 12, 12, 12, 12, 12)

    fun getLocalIpAddress(context: Context): String {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val linkProperties = connManager.getLinkProperties(connManager.activeNetwork)
        // Takes the second link address, or the only one. It throws when there are no link
        // properties or no addresses.
        return linkProperties!!.linkAddresses.run { getOrNull(1) ?: first() }.address.hostAddress!!
    }

    /**
     * Each call returns a new empty TreeSet, so elements later added to it must be mutually
     * comparable.
     */
    override fun construct(): Any {
        return TreeSet<Any?>()
    }

    /**
     * Builds slash-separated internal names: functionInternalName("Supplier") gives
     * java/util/function/Supplier.
     */
    fun functionInternalName(name: String) = "java/util/function/$name"
    fun langInternalName(name: String) = "java/lang/$name"
    fun utilInternalName(name: String) = "java/util/$name"
    /**
     * Cuts the bits into k-bit blocks read most-significant first and rewrites blocks whose top
     * k-1 bits are all equal, so no emitted block is all ones or all zeros. mask has every bit but
     * the lowest set; for k 4 it is 14, binary 1110.
     */
    fun encodeBlocks(k: Int, bits: BitArray): BitArray {
        val result = BitArray()
        val len = bits.size

        val mask = (1 shl k) - 2
        var i = 0
        while (i < len) {
            var curr = 0
            for (j in 0 until k) {
                // positions past the end count as set bits
                if (i + j >= len || bits.get(i + j))
                    curr = curr or (1 shl (k - j - 1))
            }
            val masked = curr and mask
            // Top k-1 bits all set: emit them with a 0 as lowest bit and advance only k-1, so the
            // replaced bit starts the next block; input 1111 gives 1110 and moves on by 3.
            if (masked == mask) {
                result.appendBits(masked, k)
                i += k - 1
            } else if (masked == 0) {
                result.appendBits(curr or 1, k)
                i += k - 1
            } else {
                result.appendBits(curr, k)
                i += k
            }
        }
        return result
    }

    /**
     * Walks the tree depth first without recursion, calling head on entering each node and tail on
     * leaving it, with depth 0 at the root; after a leaf it climbs through parents until one has a
     * next sibling.
     */
    fun traverseTree(visitor: NodeVisitor, root: Node) {
        Validate.notNull(root)
        var node: Node? = root
        var parent: Node?
        var depth = 0
        while (node != null) {
            parent = node.parentNode()
            visitor.head(node, depth)
            if (parent != null && node.parentNode() == null) {
                // the visitor detached the node: continue with whatever now sits at its index
                val index = node.siblingIndex()
                node = parent.childNode(index)
            }
            // A node's children are visited before its next sibling.
            if (node.childNodeSize() > 0) {
                node = node.childNode(0)
                ++depth
            } else {
                while (node!!.nextSibling() == null && depth > 0) {
                    visitor.tail(node, depth)
                    node = node.parentNode()
                    --depth
                }
                visitor.tail(node!!, depth)
                // Ending at the root keeps the walk from moving on to the root's own siblings.
                if (node === root) break
                node = node.nextSibling()
            }
        }
    }

    /**
     * Clears the toolbar layout's background and gives the chosen view the bg_choose_unit drawable
     * loaded through the activity; a null view is skipped.
     */
    @JvmStatic
    fun applyChooseUnitBackground(settingActivity: SettingActivity,chosenUnitView : AppCompatTextView?, toolbarUnitLayout: View?) {
        toolbarUnitLayout?.setBackground(null)
        chosenUnitView?.setBackground(ContextCompat.getDrawable(settingActivity,
            R.drawable.bg_choose_unit))
    }

    /**
     * Neighbors are the direct supertypes whose declarations are classes; other declarations drop
     * out through the safe cast, and an argument that is not a ClassDescriptor throws
     * ClassCastException.
     */
    override fun getNeighbors(o: Any?) : Iterable<Any?> {
        val supertypes = (o as ClassDescriptor).typeConstructor.supertypes
        return supertypes.asSequence().mapNotNull { it.constructor.declarationDescriptor as? ClassDescriptor }.asIterable()
    }

    /**
     * Wraps each parameter list as a constructor descriptor: "I" becomes <init>(I)V.
     */
    fun toConstructorDescriptors(vararg signatures: String) = signatures.map { "<init>($it)V" }.toTypedArray()

    // Draws the concentric square rings around the center and the orientation marks next to them.
    fun drawAlignmentPattern(matrix: BitMatrix, center: Int, size: Int) {
        // Rings sit at even distances below size; for center 10 and size 5 they are rings 0, 2 and
        // 4, each drawn as the full square border from 10 - ring to 10 + ring.
        var ring = 0
        while (ring < size) {
            var j = center - ring
            while (j <= center + ring) {
                matrix.set(j, center - ring)
                matrix.set(j, center + ring)
                matrix.set(center - ring, j)
                matrix.set(center + ring, j)
                ++j
            }
            ring += 2
        }
        // With center 10 and size 5 the marks go at x,y (5,5), (6,5), (5,6), (15,5), (15,6) and
        // (15,14): three at one corner, two at the next and one at the third.
        val low = center - size
        matrix.set(low, low)
        matrix.set(low + 1, low)
        matrix.set(low, low + 1)
        val high = center + size
        matrix.set(high, low)
        matrix.set(high, low + 1)
        matrix.set(high, high - 1)
    }

    /**
     * Hashes each signing certificate separately with SHA-1, since digest resets the MessageDigest
     * after each call, Base64-encodes each hash with DEFAULT flags, which end it with a line
     * break, and joins them with colons. A null context throws; a missing package or no SHA-1
     * provider yields an empty string.
     */
    fun getAppSignatureHash(context: Context?): String {
        try {
            val signatures: Array<Signature> = context!!.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES).signatures
            val appInfo = StringBuilder()
            val md: MessageDigest = MessageDigest.getInstance("SHA1")

            for (signature in signatures) {
                md.update(signature.toByteArray())
                val hashSignature: String = Base64.encodeToString(md.digest(),
                        Base64.DEFAULT)

                appInfo.append(hashSignature).append(":")
            }

            // Removes the trailing colon; with no signatures the builder stays empty and so does
            // the result.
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

    /**
     * langMembers("String", "length()I") yields a set holding java/lang/String.length()I.
     */
    fun langMembers(name: String, vararg signatures: String) = buildQualifiedNames(langInternalName(name), *signatures)
    fun utilMembers(name: String, vararg signatures: String) = buildQualifiedNames(utilInternalName(name), *signatures)

    /**
     * The LinkedHashSet keeps the given order and drops duplicate signatures.
     */
    fun buildQualifiedNames(internalName: String, vararg signatures: String) =
            signatures.map { "$internalName.$it" }.toCollection(LinkedHashSet())

    /**
     * True only when there is an active network and it reports connected.
     */
    fun isInternetConnected(activity: Activity): Boolean {
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    /**
     * Returns true when the active network has Wi-Fi, Ethernet or cellular transport, checked in
     * that order with the first match logged, and false when it has none of these or no
     * capabilities are returned. Timber.tag applies only to the next log call, so each tag is set
     * right before its message.
     */
    fun hasInternetTransport(context: Context?): Boolean {
        val cm = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        val activeNetwork = cm.getNetworkCapabilities(network)
        if (activeNetwork != null) {
            if(activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)){
                Timber.tag("Internet")
                Timber.d("NetworkCapabilities.TRANSPORT_WIFI")
                return true
            }
            if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                Timber.tag("Internet")

                Timber.d("NetworkCapabilities.TRANSPORT_ETHERNET")
                return true
            }
            if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Timber.tag("Internet")
                Timber.d("NetworkCapabilities.TRANSPORT_CELLULAR")

                return true
            }
            Timber.tag("Internet")

            Timber.d("TRANSPORT_WIFI Fails!!!")

            return false
        }
        return false
    }

    /**
     * Looks up the built-in class mapped to the given id, or returns null when there is no mapping.
     */
    fun findBuiltInClass(classId: FqName, builtIns: KotlinBuiltIns): ClassDescriptor? {
        JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(classId)?.let {
            return builtIns.getBuiltInClassByFqName(it.asSingleFqName())
        }

        return null
    }

    /**
     * Logs under the SampleAdjust tag each time session tracking reports success, including the
     * session data's string form.
     */
    override fun onFinishedSessionTrackingSucceeded(adjustSessionSuccess: AdjustSessionSuccess) {
        Log.d("SampleAdjust", "Session success callback called!")
        Log.d("SampleAdjust", "Session success data: " + adjustSessionSuccess.toString())
    }
}
