/*
 * Abstract binding that stores six views as final fields, set once by the constructor and never
 * reassigned: a FrameLayout, three ImageViews, a RelativeLayout and a ViewPager2.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout contentFrame;
    @androidx.annotation.NonNull
    public final ImageView firstCircle;
    @androidx.annotation.NonNull
    public final ImageView secondCircle;
    @androidx.annotation.NonNull
    public final ImageView thirdCircle;
    @androidx.annotation.NonNull
    public final RelativeLayout nextLayout;
    @androidx.annotation.NonNull
    public final ViewPager2 viewPager;

    /**
     * Subclasses pass views already found in the inflated root; the superclass receives the
     * component before the root, and the 0 means no observable fields are tracked.
     */
    public OnboardingBinding(Object _bindingComponent, View _root, FrameLayout contentFrame,
                                ImageView firstCircle, ImageView secondCircle, ImageView thirdCircle, RelativeLayout nextLayout,
                                ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.contentFrame = contentFrame;
        this.firstCircle = firstCircle;
        this.secondCircle = secondCircle;
        this.thirdCircle = thirdCircle;
        this.nextLayout = nextLayout;
        this.viewPager = viewPager;
    }
}
