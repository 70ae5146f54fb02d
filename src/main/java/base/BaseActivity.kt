package base

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's screens: binds [getLayoutId] through data binding into [mBinding], keeps the
 * app's preferences in [mPrefs], then runs the screen's hooks (content first, then listeners, then
 * observers). It carries the activity's component of the app graph, so the graph's view models are
 * made for the activity and its fragments.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity(), GeneratedComponentManager<Any> {
    lateinit var mBinding: VB
    lateinit var mPrefs: SharedPreferences

    val binding: VB get() = mBinding
    val prefs: SharedPreferences get() = mPrefs

    private val componentManager by lazy { ActivityComponentManager(this) }

    abstract fun getLayoutId(): Int

    open fun initView() {}
    open fun setupContent() {}
    open fun showLoadingDialog() {}
    open fun setupResults() {}
    open fun bindListeners() {}
    open fun setupViews() {}
    open fun setupClickListeners() {}
    open fun setupListeners() {}
    open fun observerData() {}

    fun sharedPreferences(): SharedPreferences = mPrefs
    fun preferences(): SharedPreferences = mPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPrefs = appPreferences(this)
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        initView()
        setupContent()
        showLoadingDialog()
        setupResults()
        bindListeners()
        setupViews()
        setupClickListeners()
        setupListeners()
        observerData()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.create(this, super.defaultViewModelProviderFactory)

    companion object {
        /** The one preferences file of the app (language, unit, speed monitor, first run). */
        @JvmStatic
        fun appPreferences(context: android.content.Context): SharedPreferences =
            context.getSharedPreferences(context.packageName + "_preferences", android.content.Context.MODE_PRIVATE)
    }
}
