package app.binding2

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.ralrito.speedtest.smarttest.DataBinderMapperImpl
import com.ralrito.speedtest.smarttest.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/** The hand-written layouts against the app's bindings: each view a binding holds is found in its layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingMapperTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Theme_App)
    )

    private fun <T : ViewDataBinding> inflate(layoutId: Int): T = DataBindingUtil.inflate(inflater, layoutId, null, false)

    @Test
    fun everyMappedLayoutBindsAllItsViews() {
        val layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        for (i in 0 until layouts.size()) {
            val layoutId = layouts.keyAt(i)
            val name = inflater.context.resources.getResourceEntryName(layoutId)
            val binding = inflate<ViewDataBinding>(layoutId)
            assertNotNull(name, binding)
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
            var type: Class<*>? = binding.javaClass
            while (type != null && type.`package`?.name == "app.binding2") {
                for (field in type.declaredFields) {
                    if (Modifier.isStatic(field.modifiers) || !Modifier.isPublic(field.modifiers)) continue
                    if (View::class.java.isAssignableFrom(field.type) || ViewDataBinding::class.java.isAssignableFrom(field.type)) {
                        assertNotNull("$name.${field.name}", field.get(binding))
                    }
                }
                type = type.superclass
            }
        }
    }

    @Test
    fun tagLocatedViewsAndIncludesAreBound() {
        val result = inflate<SpeedResultBinding>(R.layout.activity_details_testing)
        assertSame(result.root, result.rootLayout)
        assertSame(result.frAds, result.root.findViewById<View>(R.id.shimmer_native_large).parent)

        val info = inflate<InfoBindingImpl>(R.layout.info_permission)
        val throttling = info.throttlingBinding!!
        assertSame(info, throttling.P)
        assertSame(throttling, DataBindingUtil.getBinding<ViewDataBinding>(throttling.root))
        assertSame(info.root, info.faqBinding!!.root.parent.parent)
    }
}
