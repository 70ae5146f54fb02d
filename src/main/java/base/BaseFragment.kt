package base

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactories

/**
 * Base of the app's tabs: inflates [getLayoutId] through data binding into [mBinding] and, once the
 * view exists, runs the tab's hooks (views, then observers, then listeners). View models come from
 * the app graph of the hosting [BaseActivity].
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    lateinit var mBinding: VB

    val binding: VB get() = mBinding
    val prefs: SharedPreferences get() = BaseActivity.appPreferences(requireContext())

    abstract fun getLayoutId(): Int

    open fun initView() {}
    open fun setupViews() {}
    open fun setupList() {}
    open fun observerData() {}
    open fun observeHistory() {}
    open fun observeViewModel() {}
    open fun initListener() {}

    /** Whether the active network is Wi-Fi. */
    fun checkWifi(context: Context): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    }

    /** Shows [text] in [view], fading it in after [delayMs]. */
    fun setTextAndAnimate(view: TextView, text: String, delayMs: Int) {
        view.text = text
        view.startAnimation(AlphaAnimation(0f, 1f).apply {
            duration = 300
            startOffset = delayMs.toLong()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setupViews()
        setupList()
        observerData()
        observeHistory()
        observeViewModel()
        initListener()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.create(requireActivity(), super.defaultViewModelProviderFactory)
}
