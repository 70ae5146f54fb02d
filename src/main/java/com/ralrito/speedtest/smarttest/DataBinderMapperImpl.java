/*
 * Maps a layout resource id and its inflated root view to the generated binding class for that
 * layout, for the data binding library to call when a binding is created. Resource ids first pass
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local id. A switch on that id then checks the root
 * view's tag before it builds the matching binding. Ids the table lacks give null, and
 * collectDependencies names the base adapters mapper as a further source of bindings. The table is
 * filled once in a static block, so it is ready before either getDataBinder runs.
 */
package com.ralrito.speedtest.smarttest;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding2.SpeedTestBinding;
import app.binding2.SingleViewBinding;
import app.binding2.SpeedResultBinding;
import app.binding2.GraphBinding;
import app.binding2.LanguageBinding;
import app.binding2.FaqInfoBindingImpl;
import app.binding2.MainBinding;
import app.binding2.LocationInfoBindingImpl;
import app.binding2.SettingsBindingImpl;
import app.binding2.InfoBindingImpl;
import app.binding2.SplashBindingImpl;
import app.binding2.ThrottlingInfoBindingImpl;
import app.binding2.OnboardingBindingImpl;
import app.binding2.SpeedHistoryItemBindingImpl;
import app.binding2.ShimmerNativeAdBinding;
import app.binding2.LanguageItemBinding;
import app.binding2.ServerSearchBinding;
import app.binding2.ServerItemBinding;
import app.binding2.DeleteDialogBinding;
import app.binding2.TitleItemBinding;
import app.binding2.ResultDialogBinding;
import app.binding2.WifiItemBinding;
import app.binding2.RateDialogBinding;
import app.binding2.NotitficationAppBinding;
import app.binding2.FragmentHistoryBinding;
import app.binding2.WifiScanItemBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 26 with no gaps or repeats. None may be 0, because SparseIntArray.get
   * returns 0 for an absent key and both getDataBinder methods read 0 as a layout this mapper does
   * not handle. A new layout needs a new constant here, a put in the static block and a case in
   * the switch.
   */
  private static final int LAYOUT_ACCESSPOINTVIEWPOPUP = 1;

  private static final int LAYOUT_ACTIVITYDETAILSTESTING = 2;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 7;

  private static final int LAYOUT_ADSSHIMMERNATIVESMALL = 8;

  private static final int LAYOUT_CHOOSESERVERTEST = 9;

  private static final int LAYOUT_DIALOGDELETERECORD = 10;

  private static final int LAYOUT_DIALOGNOCONNECTSERVER = 11;

  private static final int LAYOUT_DIALOGRATINGAPP = 12;

  private static final int LAYOUT_FRAGMENTHISTORY = 13;

  private static final int LAYOUT_FRAGMENTSPEEDTEST = 14;

  private static final int LAYOUT_FRAGMENTWIFIANALYSIS = 15;

  private static final int LAYOUT_GRAPHCONTENT = 16;

  private static final int LAYOUT_INFOFAQ = 17;

  private static final int LAYOUT_INFOLOCATION = 18;

  private static final int LAYOUT_INFOPERMISSION = 19;

  private static final int LAYOUT_INFOTHROTTLING = 20;

  private static final int LAYOUT_ITEMHISTORY = 21;

  private static final int LAYOUT_ITEMLANGUAGE = 22;

  private static final int LAYOUT_ITEMSERVER = 23;

  private static final int LAYOUT_ITEMTUTORIAL = 24;

  private static final int LAYOUT_ITEMSWIFIDATA = 25;

  private static final int LAYOUT_NOTITFICATIONAPP = 26;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. The initial capacity of
   * 26 matches the 26 entries, and the array grows if more are added.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put ties one layout to one local id. Putting the same resource id twice keeps only the
    // later value. If two layouts shared a local id, both would reach the same case, and one of
    // them would fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.access_point_view_popup, LAYOUT_ACCESSPOINTVIEWPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.activity_details_testing, LAYOUT_ACTIVITYDETAILSTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.ads_shimmer_native_small, LAYOUT_ADSSHIMMERNATIVESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.choose_server_test, LAYOUT_CHOOSESERVERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.dialog_delete_record, LAYOUT_DIALOGDELETERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.dialog_no_connect_server, LAYOUT_DIALOGNOCONNECTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.dialog_rating_app, LAYOUT_DIALOGRATINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.fragment_speed_test, LAYOUT_FRAGMENTSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.fragment_wifi_analysis, LAYOUT_FRAGMENTWIFIANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.graph_content, LAYOUT_GRAPHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.info_faq, LAYOUT_INFOFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.info_location, LAYOUT_INFOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.info_permission, LAYOUT_INFOPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.info_throttling, LAYOUT_INFOTHROTTLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.item_server, LAYOUT_ITEMSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.items_wifi_data, LAYOUT_ITEMSWIFIDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralrito.speedtest.smarttest.R.layout.notitfication_app, LAYOUT_NOTITFICATIONAPP);
  }

  /**
   * Works in three steps: translate the resource id, insist on a tag, then compare the tag with
   * the one expected for that layout. For example, R.layout.activity_main looks up to 4 and the
   * tag "layout/activity_main_0" matches, so a MainBinding is returned. Any other tag, such as
   * "layout/activity_main_1", ends in IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids missing from the table read as 0 and go straight to the null at the end without touching
    // the view, so an untagged view passes for an unknown layout.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // This null check runs before the switch, so an untagged root for a known layout fails with
      // RuntimeException rather than with the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every value the table can hold, 1 to 26, has a case here, and
      // each case either returns a binding or throws, so only unknown layouts reach the final
      // return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCESSPOINTVIEWPOPUP: {
          // Only the exact string with the _0 suffix is accepted. Because equals is called on the
          // literal, any other tag, including one that is not a String, is rejected.
          if ("layout/access_point_view_popup_0".equals(tag)) {
            // The binding class does not follow the layout's file name, so this case is the only
            // link between access_point_view_popup and WifiScanItemBinding; renaming either side
            // means editing it here.
            return new WifiScanItemBinding(component, view);
          }
          // The message carries both the layout name and the received tag, so the log shows both
          // sides of the mismatch.
          throw new IllegalArgumentException("The tag for access_point_view_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSTESTING: {
          if ("layout/activity_details_testing_0".equals(tag)) {
            return new SpeedResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_testing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORIAL: {
          if ("layout/activity_tutorial_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSSHIMMERNATIVESMALL: {
          if ("layout/ads_shimmer_native_small_0".equals(tag)) {
            return new ShimmerNativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_small is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSESERVERTEST: {
          if ("layout/choose_server_test_0".equals(tag)) {
            return new ServerSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_server_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETERECORD: {
          if ("layout/dialog_delete_record_0".equals(tag)) {
            return new DeleteDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOCONNECTSERVER: {
          if ("layout/dialog_no_connect_server_0".equals(tag)) {
            return new ResultDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_connect_server is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGAPP: {
          if ("layout/dialog_rating_app_0".equals(tag)) {
            return new RateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        // As in every case, the tag is checked before the constructor runs, so a view with the
        // wrong tag never reaches a binding.
        case  LAYOUT_FRAGMENTSPEEDTEST: {
          if ("layout/fragment_speed_test_0".equals(tag)) {
            return new SpeedTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speed_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFIANALYSIS: {
          if ("layout/fragment_wifi_analysis_0".equals(tag)) {
            return new SingleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_GRAPHCONTENT: {
          if ("layout/graph_content_0".equals(tag)) {
            return new GraphBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for graph_content is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOFAQ: {
          if ("layout/info_faq_0".equals(tag)) {
            return new FaqInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOLOCATION: {
          if ("layout/info_location_0".equals(tag)) {
            return new LocationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_location is invalid. Received: " + tag);
        }
        // info_permission builds InfoBindingImpl, while the other info_ layouts get their own Impl
        // classes; which class each layout gets is set only in these case bodies.
        case  LAYOUT_INFOPERMISSION: {
          if ("layout/info_permission_0".equals(tag)) {
            return new InfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOTHROTTLING: {
          if ("layout/info_throttling_0".equals(tag)) {
            return new ThrottlingInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_throttling is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new SpeedHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVER: {
          if ("layout/item_server_0".equals(tag)) {
            return new ServerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_server is invalid. Received: " + tag);
        }
        // item_tutorial yields TitleItemBinding; the class is picked here and appears nowhere in
        // the lookup table.
        case  LAYOUT_ITEMTUTORIAL: {
          if ("layout/item_tutorial_0".equals(tag)) {
            return new TitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWIFIDATA: {
          if ("layout/items_wifi_data_0".equals(tag)) {
            return new WifiItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for items_wifi_data is invalid. Received: " + tag);
        }
        // Last case, for local id 26. A further layout would need a case after this one, as well
        // as its constant and its put.
        case  LAYOUT_NOTITFICATIONAPP: {
          if ("layout/notitfication_app_0".equals(tag)) {
            return new NotitficationAppBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for notitfication_app is invalid. Received: " + tag);
        }
      }
    }
    // Returned for layout ids absent from the table, leaving them to other mappers such as the one
    // from collectDependencies.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views. No layout in the table is handled
   * that way, so this method always returns null. An empty array returns before any lookup, and
   * for a known layout only the first view's tag is checked, with RuntimeException if it is
   * missing.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the base adapters mapper lets its bindings be consulted alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
