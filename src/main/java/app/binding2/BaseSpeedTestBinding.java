/*
 * Declares typed references for one layout as public final fields: a ripple background, a gauge
 * view, a line chart, several containers and layouts, and text views for the ping, download,
 * upload, network and server values. A concrete subclass finds the views and hands them to the
 * constructor, which assigns each one to its field exactly once. No observable data variables are
 * registered, because the base constructor gets a local field count of zero.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.farimarwat.supergaugeview.SuperGaugeView;
import com.github.mikephil.charting.charts.LineChart;
import com.ralrito.speedtest.smarttest.utils.custom_view.RippleBackground;

public abstract class BaseSpeedTestBinding extends ViewDataBinding {
    @NonNull
    public final RippleBackground animationView;
    @NonNull
    public final RelativeLayout btnStart;
    @NonNull
    public final LinearLayout containerLoading;
    @NonNull
    public final LinearLayout containerProvider;
    @NonNull
    public final FrameLayout frAds;
    @NonNull
    public final RelativeLayout layoutChooseServer;
    @NonNull
    public final RelativeLayout layoutInfoWifi;
    @NonNull
    public final ConstraintLayout layoutLineChart;
    @NonNull
    public final LineChart lineChartStrength;
    /**
     * speedView is a SuperGaugeView and lineChartStrength is a LineChart from outside libraries,
     * so the subclass casts must match the view classes declared in the layout exactly.
     */
    @NonNull
    public final SuperGaugeView speedView;
    @NonNull
    public final AppCompatTextView tvAddressServer;
    @NonNull
    public final AppCompatTextView tvDisplayValueDownload;
    @NonNull
    public final AppCompatTextView tvDisplayValueUpload;
    @NonNull
    public final AppCompatTextView tvDownload;
    @NonNull
    public final AppCompatTextView tvIpPublic;
    @NonNull
    public final AppCompatTextView tvNameWifiConnected;
    @NonNull
    public final AppCompatTextView tvNumberDownload;
    @NonNull
    public final AppCompatTextView tvNumberPing;
    @NonNull
    public final AppCompatTextView tvNumberUpload;
    @NonNull
    public final AppCompatTextView tvTestServer;
    @NonNull
    public final AppCompatTextView tvUpload;

    /**
     * The 21 parameters are matched to fields by name, not by position. Eleven of them are
     * AppCompatTextView, so swapping two of those still compiles and only shows up as the wrong
     * text appearing in the wrong place.
     */
    public BaseSpeedTestBinding(Object bindingComponent, View view, RippleBackground animationView, RelativeLayout btnStart, LinearLayout containerLoading, LinearLayout containerProvider, FrameLayout frAds, RelativeLayout layoutChooseServer, RelativeLayout layoutInfoWifi, ConstraintLayout layoutLineChart, LineChart lineChartStrength, SuperGaugeView speedView, AppCompatTextView tvAddressServer, AppCompatTextView tvDisplayValueDownload, AppCompatTextView tvDisplayValueUpload, AppCompatTextView tvDownload, AppCompatTextView tvIpPublic, AppCompatTextView tvNameWifiConnected, AppCompatTextView tvNumberDownload, AppCompatTextView tvNumberPing, AppCompatTextView tvNumberUpload, AppCompatTextView tvTestServer, AppCompatTextView tvUpload) {
        // Zero observable local fields means ViewDataBinding allocates no listeners for this
        // binding.
        super(bindingComponent, view, 0);
        this.animationView = animationView;
        this.btnStart = btnStart;
        this.containerLoading = containerLoading;
        this.containerProvider = containerProvider;
        this.frAds = frAds;
        this.layoutChooseServer = layoutChooseServer;
        this.layoutInfoWifi = layoutInfoWifi;
        this.layoutLineChart = layoutLineChart;
        this.lineChartStrength = lineChartStrength;
        this.speedView = speedView;
        this.tvAddressServer = tvAddressServer;
        this.tvDisplayValueDownload = tvDisplayValueDownload;
        this.tvDisplayValueUpload = tvDisplayValueUpload;
        this.tvDownload = tvDownload;
        this.tvIpPublic = tvIpPublic;
        this.tvNameWifiConnected = tvNameWifiConnected;
        this.tvNumberDownload = tvNumberDownload;
        this.tvNumberPing = tvNumberPing;
        this.tvNumberUpload = tvNumberUpload;
        this.tvTestServer = tvTestServer;
        this.tvUpload = tvUpload;
    }
}
