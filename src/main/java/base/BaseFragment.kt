package base

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
