/*
 * Maps the app's layout resources to their data-binding classes, so a binding object can be built
 * from a view inflated from one of those layouts. Each layout gets an internal number from 1 to
 * 61. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into that number, getDataBinder picks one of
 * two switch methods by blocks of 50, and the chosen case checks the view's tag before it
 * constructs the matching binding. Two nested tables answer the reverse questions: which layout
 * resource a tag string names, and which property name a numeric binding id stands for. All tables
 * are filled once in static initializers and only read after that.
 */
package com.tool.newtool25;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tool.newtool25.databinding.ActivityDecibel2BindingImpl;
import com.tool.newtool25.databinding.ActivityDecibel3BindingImpl;
import com.tool.newtool25.databinding.ActivityDecibelBindingImpl;
import com.tool.newtool25.databinding.ActivityFlowListenerBindingImpl;
import com.tool.newtool25.databinding.ActivityFullClockBindingImpl;
import com.tool.newtool25.databinding.ActivityHouseLoanBindingImpl;
import com.tool.newtool25.databinding.ActivityLauncherBindingImpl;
import com.tool.newtool25.databinding.ActivityLoanShow2BindingImpl;
import com.tool.newtool25.databinding.ActivityLoanShowBindingImpl;
import com.tool.newtool25.databinding.ActivityLocalScreenBindingImpl;
import com.tool.newtool25.databinding.ActivityLockBindingImpl;
import com.tool.newtool25.databinding.ActivityMainBindingImpl;
import com.tool.newtool25.databinding.ActivityModelBindingImpl;
import com.tool.newtool25.databinding.ActivityNetKnowBindingImpl;
import com.tool.newtool25.databinding.ActivityNetManagerBindingImpl;
import com.tool.newtool25.databinding.ActivityPermissionBindingImpl;
import com.tool.newtool25.databinding.ActivityProofreadBindingImpl;
import com.tool.newtool25.databinding.ActivityRouteBindingImpl;
import com.tool.newtool25.databinding.ActivityUnitConversionBindingImpl;
import com.tool.newtool25.databinding.DialogLockLongtimeBindingImpl;
import com.tool.newtool25.databinding.DialogPassSetBindingImpl;
import com.tool.newtool25.databinding.DialogSupervisionBindingImpl;
import com.tool.newtool25.databinding.FraAssemblyLoanBindingImpl;
import com.tool.newtool25.databinding.FraHouseLoanBindingImpl;
import com.tool.newtool25.databinding.FraMainFourBindingImpl;
import com.tool.newtool25.databinding.FraMainMyBindingImpl;
import com.tool.newtool25.databinding.FraMainOneBindingImpl;
import com.tool.newtool25.databinding.FraMainThreeBindingImpl;
import com.tool.newtool25.databinding.FraMainTwoBindingImpl;
import com.tool.newtool25.databinding.FraUnitConversionBindingImpl;
import com.tool.newtool25.databinding.FragmentDecibelBindingImpl;
import com.tool.newtool25.databinding.ItemAppinfoFlowBindingImpl;
import com.tool.newtool25.databinding.ItemNetInfoBindingImpl;
import com.tool.newtool25.databinding.ItemRouteMessageBindingImpl;
import com.tool.newtool25.databinding.LayoutHeightTipBindingImpl;
import com.tool.newtool25.databinding.LayoutImageEditBackgroundLayoutBindingImpl;
import com.tool.newtool25.databinding.LayoutImageEditFilterLayoutBindingImpl;
import com.tool.newtool25.databinding.LayoutImageEditStickerLayoutBindingImpl;
import com.tool.newtool25.databinding.LayoutImageEditTextStickerLayoutBindingImpl;
import com.tool.newtool25.databinding.LayoutItemBindingImpl;
import com.tool.newtool25.databinding.LayoutTextInputBindingImpl;
import com.tool.newtool25.databinding.LayoutTitleBarBindingImpl;
import com.tool.newtool25.databinding.VbpActivityImageEditBindingImpl;
import com.tool.newtool25.databinding.VbstActivityArRulerBindingImpl;
import com.tool.newtool25.databinding.VbstActivityCalenderCalculateBindingImpl;
import com.tool.newtool25.databinding.VbstActivityCameraPreviewBindingImpl;
import com.tool.newtool25.databinding.VbstActivityCompassBindingImpl;
import com.tool.newtool25.databinding.VbstActivityFlashlightBindingImpl;
import com.tool.newtool25.databinding.VbstActivityMagnifierBindingImpl;
import com.tool.newtool25.databinding.VbstActivityMagnifierBitmapBindingImpl;
import com.tool.newtool25.databinding.VbstActivityProtractorBindingImpl;
import com.tool.newtool25.databinding.VbstActivityRulerBindingImpl;
import com.tool.newtool25.databinding.VbstActivitySpiritBindingImpl;
import com.tool.newtool25.databinding.VbstActivityUnitConverterChildBindingImpl;
import com.tool.newtool25.databinding.VbstActivityUnitConverterListBindingImpl;
import com.tool.newtool25.databinding.VbstFraCalenderBindingImpl;
import com.tool.newtool25.databinding.VbstFraDateConversionBindingImpl;
import com.tool.newtool25.databinding.VbstFraDateIntervalBindingImpl;
import com.tool.newtool25.databinding.VbstFragmentMagnifierBindingImpl;
import com.tool.newtool25.databinding.VbstFragmentSpiritBindingImpl;
import com.tool.newtool25.databinding.ViewLockBindingImpl;
import com.wpfclt.fhtdc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here keys on the layout resource ids and tag strings listed below. A new layout is
 * only found when it has a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and a
 * LayoutTagLookup entry, and all four must agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * reads 0 as an unknown layout. The numbers must stay dense so the (number-1)/50 split lands
   * each one in the switch method that holds its case.
   */
  private static final int LAYOUT_ACTIVITYDECIBEL = 1;

  private static final int LAYOUT_ACTIVITYDECIBEL2 = 2;

  private static final int LAYOUT_ACTIVITYDECIBEL3 = 3;

  private static final int LAYOUT_ACTIVITYFLOWLISTENER = 4;

  private static final int LAYOUT_ACTIVITYFULLCLOCK = 5;

  private static final int LAYOUT_ACTIVITYHOUSELOAN = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYLOANSHOW = 8;

  private static final int LAYOUT_ACTIVITYLOANSHOW2 = 9;

  private static final int LAYOUT_ACTIVITYLOCALSCREEN = 10;

  private static final int LAYOUT_ACTIVITYLOCK = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMODEL = 13;

  private static final int LAYOUT_ACTIVITYNETKNOW = 14;

  private static final int LAYOUT_ACTIVITYNETMANAGER = 15;

  private static final int LAYOUT_ACTIVITYPERMISSION = 16;

  private static final int LAYOUT_ACTIVITYPROOFREAD = 17;

  private static final int LAYOUT_ACTIVITYROUTE = 18;

  private static final int LAYOUT_ACTIVITYUNITCONVERSION = 19;

  private static final int LAYOUT_DIALOGLOCKLONGTIME = 20;

  private static final int LAYOUT_DIALOGPASSSET = 21;

  private static final int LAYOUT_DIALOGSUPERVISION = 22;

  private static final int LAYOUT_FRAASSEMBLYLOAN = 23;

  private static final int LAYOUT_FRAHOUSELOAN = 24;

  private static final int LAYOUT_FRAMAINFOUR = 25;

  private static final int LAYOUT_FRAMAINMY = 26;

  private static final int LAYOUT_FRAMAINONE = 27;

  private static final int LAYOUT_FRAMAINTHREE = 28;

  private static final int LAYOUT_FRAMAINTWO = 29;

  private static final int LAYOUT_FRAUNITCONVERSION = 30;

  private static final int LAYOUT_FRAGMENTDECIBEL = 31;

  private static final int LAYOUT_ITEMAPPINFOFLOW = 32;

  private static final int LAYOUT_ITEMNETINFO = 33;

  private static final int LAYOUT_ITEMROUTEMESSAGE = 34;

  private static final int LAYOUT_LAYOUTHEIGHTTIP = 35;

  private static final int LAYOUT_LAYOUTIMAGEEDITBACKGROUNDLAYOUT = 36;

  private static final int LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT = 37;

  private static final int LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT = 38;

  private static final int LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT = 39;

  private static final int LAYOUT_LAYOUTITEM = 40;

  private static final int LAYOUT_LAYOUTTEXTINPUT = 41;

  private static final int LAYOUT_LAYOUTTITLEBAR = 42;

  private static final int LAYOUT_VBPACTIVITYIMAGEEDIT = 43;

  private static final int LAYOUT_VBSTACTIVITYARRULER = 44;

  private static final int LAYOUT_VBSTACTIVITYCALENDERCALCULATE = 45;

  private static final int LAYOUT_VBSTACTIVITYCAMERAPREVIEW = 46;

  private static final int LAYOUT_VBSTACTIVITYCOMPASS = 47;

  private static final int LAYOUT_VBSTACTIVITYFLASHLIGHT = 48;

  private static final int LAYOUT_VBSTACTIVITYMAGNIFIER = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, since (50-1)/50 = 0.
   */
  private static final int LAYOUT_VBSTACTIVITYMAGNIFIERBITMAP = 50;

  /**
   * Number 51 starts the second block: (51-1)/50 = 1, so its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VBSTACTIVITYPROTRACTOR = 51;

  private static final int LAYOUT_VBSTACTIVITYRULER = 52;

  private static final int LAYOUT_VBSTACTIVITYSPIRIT = 53;

  private static final int LAYOUT_VBSTACTIVITYUNITCONVERTERCHILD = 54;

  private static final int LAYOUT_VBSTACTIVITYUNITCONVERTERLIST = 55;

  private static final int LAYOUT_VBSTFRACALENDER = 56;

  private static final int LAYOUT_VBSTFRADATECONVERSION = 57;

  private static final int LAYOUT_VBSTFRADATEINTERVAL = 58;

  private static final int LAYOUT_VBSTFRAGMENTMAGNIFIER = 59;

  private static final int LAYOUT_VBSTFRAGMENTSPIRIT = 60;

  /**
   * The highest number, 61, equals the capacity given to the lookup tables. A 62nd layout would
   * still fall in block 1, since (62-1)/50 = 1.
   */
  private static final int LAYOUT_VIEWLOCK = 61;

  /**
   * Maps a layout resource id to its internal number from 1 to 61. A resource id that is never put
   * here reads back as 0, which callers treat as not listed.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(61);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each resource
    // id must map to its own distinct number. Putting the same resource id twice would overwrite
    // the earlier entry and leave one number unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decibel, LAYOUT_ACTIVITYDECIBEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decibel2, LAYOUT_ACTIVITYDECIBEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decibel3, LAYOUT_ACTIVITYDECIBEL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flow_listener, LAYOUT_ACTIVITYFLOWLISTENER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_clock, LAYOUT_ACTIVITYFULLCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_loan, LAYOUT_ACTIVITYHOUSELOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_show, LAYOUT_ACTIVITYLOANSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_show2, LAYOUT_ACTIVITYLOANSHOW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_screen, LAYOUT_ACTIVITYLOCALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock, LAYOUT_ACTIVITYLOCK);
    // Worked example: activity_main gets number 12, and (12-1)/50 = 0, so its binding is built in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_model, LAYOUT_ACTIVITYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_know, LAYOUT_ACTIVITYNETKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_manager, LAYOUT_ACTIVITYNETMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_proofread, LAYOUT_ACTIVITYPROOFREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route, LAYOUT_ACTIVITYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unit_conversion, LAYOUT_ACTIVITYUNITCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lock_longtime, LAYOUT_DIALOGLOCKLONGTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pass_set, LAYOUT_DIALOGPASSSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_supervision, LAYOUT_DIALOGSUPERVISION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_assembly_loan, LAYOUT_FRAASSEMBLYLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_house_loan, LAYOUT_FRAHOUSELOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_four, LAYOUT_FRAMAINFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_unit_conversion, LAYOUT_FRAUNITCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_decibel, LAYOUT_FRAGMENTDECIBEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_appinfo_flow, LAYOUT_ITEMAPPINFOFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_info, LAYOUT_ITEMNETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_route_message, LAYOUT_ITEMROUTEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_height_tip, LAYOUT_LAYOUTHEIGHTTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_background_layout, LAYOUT_LAYOUTIMAGEEDITBACKGROUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_filter_layout, LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_sticker_layout, LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_edit_text_sticker_layout, LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item, LAYOUT_LAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_input, LAYOUT_LAYOUTTEXTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbp_activity_image_edit, LAYOUT_VBPACTIVITYIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_ar_ruler, LAYOUT_VBSTACTIVITYARRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_calender_calculate, LAYOUT_VBSTACTIVITYCALENDERCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_camera_preview, LAYOUT_VBSTACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_compass, LAYOUT_VBSTACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_flashlight, LAYOUT_VBSTACTIVITYFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_magnifier, LAYOUT_VBSTACTIVITYMAGNIFIER);
    // This entry carries number 50, the last one routed to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_magnifier_bitmap, LAYOUT_VBSTACTIVITYMAGNIFIERBITMAP);
    // From number 51 on, getDataBinder routes to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_protractor, LAYOUT_VBSTACTIVITYPROTRACTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_ruler, LAYOUT_VBSTACTIVITYRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_spirit, LAYOUT_VBSTACTIVITYSPIRIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_unit_converter_child, LAYOUT_VBSTACTIVITYUNITCONVERTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_unit_converter_list, LAYOUT_VBSTACTIVITYUNITCONVERTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_calender, LAYOUT_VBSTFRACALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_date_conversion, LAYOUT_VBSTFRADATECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_date_interval, LAYOUT_VBSTFRADATEINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fragment_magnifier, LAYOUT_VBSTFRAGMENTMAGNIFIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fragment_spirit, LAYOUT_VBSTFRAGMENTSPIRIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_lock, LAYOUT_VIEWLOCK);
  }

  /**
   * Builds the binding for internal numbers 1 to 50. For a matching number it accepts only that
   * layout's exact root tag, which is "layout/" plus the layout name plus "_0". Any other tag,
   * including one from a different layout, throws IllegalArgumentException naming the layout and
   * the tag received. A number with no case falls out of the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case either returns or throws, so no case falls through into the next.
    switch(internalId) {
      // Worked case: a view inflated from activity_decibel carries the tag
      // "layout/activity_decibel_0". The equals check passes, and an ActivityDecibelBindingImpl is
      // built over that view with the given component.
      case  LAYOUT_ACTIVITYDECIBEL: {
        // The string literal is the receiver of equals. A null tag, or a tag of another type such
        // as an Integer, therefore compares false and reaches the throw instead of raising
        // NullPointerException or ClassCastException.
        if ("layout/activity_decibel_0".equals(tag)) {
          return new ActivityDecibelBindingImpl(component, view);
        }
        // A mismatched tag means the view did not come from this layout. Throwing here keeps a
        // binding for one layout from being built over another layout's view tree.
        throw new IllegalArgumentException("The tag for activity_decibel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECIBEL2: {
        if ("layout/activity_decibel2_0".equals(tag)) {
          return new ActivityDecibel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decibel2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECIBEL3: {
        if ("layout/activity_decibel3_0".equals(tag)) {
          return new ActivityDecibel3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decibel3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOWLISTENER: {
        if ("layout/activity_flow_listener_0".equals(tag)) {
          return new ActivityFlowListenerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_flow_listener is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLCLOCK: {
        if ("layout/activity_full_clock_0".equals(tag)) {
          return new ActivityFullClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSELOAN: {
        if ("layout/activity_house_loan_0".equals(tag)) {
          return new ActivityHouseLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHER: {
        if ("layout/activity_launcher_0".equals(tag)) {
          return new ActivityLauncherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANSHOW: {
        if ("layout/activity_loan_show_0".equals(tag)) {
          return new ActivityLoanShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANSHOW2: {
        if ("layout/activity_loan_show2_0".equals(tag)) {
          return new ActivityLoanShow2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_show2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCALSCREEN: {
        if ("layout/activity_local_screen_0".equals(tag)) {
          return new ActivityLocalScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCK: {
        if ("layout/activity_lock_0".equals(tag)) {
          return new ActivityLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock is invalid. Received: " + tag);
      }
      // Every case follows the same pattern, and its constant, tag literal and binding class must
      // all name one layout. If a tag is edited here but not in LayoutTagLookup, getLayoutId and
      // this check would disagree about the same view.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODEL: {
        if ("layout/activity_model_0".equals(tag)) {
          return new ActivityModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETKNOW: {
        if ("layout/activity_net_know_0".equals(tag)) {
          return new ActivityNetKnowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_net_know is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETMANAGER: {
        if ("layout/activity_net_manager_0".equals(tag)) {
          return new ActivityNetManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_net_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROOFREAD: {
        if ("layout/activity_proofread_0".equals(tag)) {
          return new ActivityProofreadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_proofread is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTE: {
        if ("layout/activity_route_0".equals(tag)) {
          return new ActivityRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNITCONVERSION: {
        if ("layout/activity_unit_conversion_0".equals(tag)) {
          return new ActivityUnitConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unit_conversion is invalid. Received: " + tag);
      }
      // Dialog layouts pass through the same tag check and number scheme. The kind of screen plays
      // no part in the dispatch.
      case  LAYOUT_DIALOGLOCKLONGTIME: {
        if ("layout/dialog_lock_longtime_0".equals(tag)) {
          return new DialogLockLongtimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lock_longtime is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSSET: {
        if ("layout/dialog_pass_set_0".equals(tag)) {
          return new DialogPassSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pass_set is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUPERVISION: {
        if ("layout/dialog_supervision_0".equals(tag)) {
          return new DialogSupervisionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_supervision is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAASSEMBLYLOAN: {
        if ("layout/fra_assembly_loan_0".equals(tag)) {
          return new FraAssemblyLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_assembly_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAHOUSELOAN: {
        if ("layout/fra_house_loan_0".equals(tag)) {
          return new FraHouseLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_house_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINFOUR: {
        if ("layout/fra_main_four_0".equals(tag)) {
          return new FraMainFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_four is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINMY: {
        if ("layout/fra_main_my_0".equals(tag)) {
          return new FraMainMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINONE: {
        if ("layout/fra_main_one_0".equals(tag)) {
          return new FraMainOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINTHREE: {
        if ("layout/fra_main_three_0".equals(tag)) {
          return new FraMainThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAMAINTWO: {
        if ("layout/fra_main_two_0".equals(tag)) {
          return new FraMainTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAUNITCONVERSION: {
        if ("layout/fra_unit_conversion_0".equals(tag)) {
          return new FraUnitConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fra_unit_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDECIBEL: {
        if ("layout/fragment_decibel_0".equals(tag)) {
          return new FragmentDecibelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_decibel is invalid. Received: " + tag);
      }
      // Each call constructs a new binding object and nothing is cached here, so binding the same
      // view twice yields two separate instances.
      case  LAYOUT_ITEMAPPINFOFLOW: {
        if ("layout/item_appinfo_flow_0".equals(tag)) {
          return new ItemAppinfoFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_appinfo_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNETINFO: {
        if ("layout/item_net_info_0".equals(tag)) {
          return new ItemNetInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_net_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUTEMESSAGE: {
        if ("layout/item_route_message_0".equals(tag)) {
          return new ItemRouteMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_route_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEIGHTTIP: {
        if ("layout/layout_height_tip_0".equals(tag)) {
          return new LayoutHeightTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_height_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEEDITBACKGROUNDLAYOUT: {
        // This layout's name itself ends in _layout, so its tag reads "..._layout_0". That suffix
        // belongs to the name and is not added by the tag scheme.
        if ("layout/layout_image_edit_background_layout_0".equals(tag)) {
          return new LayoutImageEditBackgroundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_edit_background_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT: {
        if ("layout/layout_image_edit_filter_layout_0".equals(tag)) {
          return new LayoutImageEditFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_edit_filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEEDITSTICKERLAYOUT: {
        if ("layout/layout_image_edit_sticker_layout_0".equals(tag)) {
          return new LayoutImageEditStickerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_edit_sticker_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIMAGEEDITTEXTSTICKERLAYOUT: {
        if ("layout/layout_image_edit_text_sticker_layout_0".equals(tag)) {
          return new LayoutImageEditTextStickerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_image_edit_text_sticker_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEM: {
        if ("layout/layout_item_0".equals(tag)) {
          return new LayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEXTINPUT: {
        if ("layout/layout_text_input_0".equals(tag)) {
          return new LayoutTextInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_text_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEBAR: {
        if ("layout/layout_title_bar_0".equals(tag)) {
          return new LayoutTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VBPACTIVITYIMAGEEDIT: {
        if ("layout/vbp_activity_image_edit_0".equals(tag)) {
          return new VbpActivityImageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbp_activity_image_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYARRULER: {
        if ("layout/vbst_activity_ar_ruler_0".equals(tag)) {
          return new VbstActivityArRulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_ar_ruler is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYCALENDERCALCULATE: {
        if ("layout/vbst_activity_calender_calculate_0".equals(tag)) {
          return new VbstActivityCalenderCalculateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_calender_calculate is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYCAMERAPREVIEW: {
        if ("layout/vbst_activity_camera_preview_0".equals(tag)) {
          return new VbstActivityCameraPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_camera_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYCOMPASS: {
        if ("layout/vbst_activity_compass_0".equals(tag)) {
          return new VbstActivityCompassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_compass is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYFLASHLIGHT: {
        if ("layout/vbst_activity_flashlight_0".equals(tag)) {
          return new VbstActivityFlashlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_flashlight is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYMAGNIFIER: {
        if ("layout/vbst_activity_magnifier_0".equals(tag)) {
          return new VbstActivityMagnifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_magnifier is invalid. Received: " + tag);
      }
      // This is the last case of block 0, number 50. A layout numbered 51 or above never reaches
      // this switch, because getDataBinder sends it to internalGetViewDataBinding1.
      case  LAYOUT_VBSTACTIVITYMAGNIFIERBITMAP: {
        if ("layout/vbst_activity_magnifier_bitmap_0".equals(tag)) {
          return new VbstActivityMagnifierBitmapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_magnifier_bitmap is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. The block split in getDataBinder does not
    // produce such a number for 1 to 50, and the null tells the caller that no binding was made.
    return null;
  }

  /**
   * Builds the binding for internal numbers 51 to 61 under the same rules as
   * internalGetViewDataBinding0. An exact tag match constructs the binding, a mismatch throws
   * IllegalArgumentException, and a number with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This block covers every number whose (number-1)/50 equals 1, that is 51 to 100, but only 51
    // to 61 have cases.
    switch(internalId) {
      // Worked case: number 51 gives (51-1)/50 = 1, arrives here, and needs the tag
      // "layout/vbst_activity_protractor_0".
      case  LAYOUT_VBSTACTIVITYPROTRACTOR: {
        if ("layout/vbst_activity_protractor_0".equals(tag)) {
          return new VbstActivityProtractorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_protractor is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYRULER: {
        if ("layout/vbst_activity_ruler_0".equals(tag)) {
          return new VbstActivityRulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_ruler is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYSPIRIT: {
        if ("layout/vbst_activity_spirit_0".equals(tag)) {
          return new VbstActivitySpiritBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_spirit is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYUNITCONVERTERCHILD: {
        if ("layout/vbst_activity_unit_converter_child_0".equals(tag)) {
          return new VbstActivityUnitConverterChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_unit_converter_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTACTIVITYUNITCONVERTERLIST: {
        if ("layout/vbst_activity_unit_converter_list_0".equals(tag)) {
          return new VbstActivityUnitConverterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_activity_unit_converter_list is invalid. Received: " + tag);
      }
      // The tag literal repeats the layout name exactly, prefix and spelling included, so
      // "vbst_fra_calender" must match character for character.
      case  LAYOUT_VBSTFRACALENDER: {
        if ("layout/vbst_fra_calender_0".equals(tag)) {
          return new VbstFraCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_fra_calender is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTFRADATECONVERSION: {
        if ("layout/vbst_fra_date_conversion_0".equals(tag)) {
          return new VbstFraDateConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_fra_date_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTFRADATEINTERVAL: {
        if ("layout/vbst_fra_date_interval_0".equals(tag)) {
          return new VbstFraDateIntervalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_fra_date_interval is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTFRAGMENTMAGNIFIER: {
        if ("layout/vbst_fragment_magnifier_0".equals(tag)) {
          return new VbstFragmentMagnifierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_fragment_magnifier is invalid. Received: " + tag);
      }
      case  LAYOUT_VBSTFRAGMENTSPIRIT: {
        if ("layout/vbst_fragment_spirit_0".equals(tag)) {
          return new VbstFragmentSpiritBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vbst_fragment_spirit is invalid. Received: " + tag);
      }
      // Number 61 is the highest in use. New layouts numbered past it would also land in this
      // method, up to number 100.
      case  LAYOUT_VIEWLOCK: {
        if ("layout/view_lock_0".equals(tag)) {
          return new ViewLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lock is invalid. Received: " + tag);
      }
    }
    // Null for any number from 51 to 100 that has no case above.
    return null;
  }

  /**
   * Lists further mappers for the binding library to consult for layouts and binding ids this one
   * does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. Each call returns a new list with new
    // mapper instances, so callers may change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from a shared common package, so layouts handled by that package's mapper can be
    // bound as well.
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. The resource id becomes an internal number, and 0
   * means the layout is not listed here, so the method returns null and leaves the layout to other
   * mappers. For a listed layout the view's tag is required, and the number picks the block method
   * that constructs the binding or throws on a tag mismatch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, which is why no layout is numbered 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds no negative values, so a result above 0 means the layout is listed.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the block method compares exactly the object
      // checked for null here.
      final Object tag = view.getTag();
      // A listed layout whose view has no tag throws a RuntimeException instead of returning null.
      // That way a listed layout is never left unbound without notice.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into blocks of 50 per lookup method
      int localizedIndex = (localizedLayoutId-1)/50;
      // Worked numbers: activity_decibel is 1, and (1-1)/50 = 0. vbst_activity_magnifier_bitmap is
      // 50, and (50-1)/50 = 0. vbst_activity_protractor is 51, and (51-1)/50 = 1. view_lock is 61,
      // and (61-1)/50 = 1.
      switch(localizedIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Only two blocks exist, which covers numbers up to 100. A number of 101 or more would
        // match no case, and the method would return null.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null for a resource id not listed in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id. It returns 0 for a null or
   * unlisted tag. For example, "layout/activity_main_0" gives the id of activity_main, while
   * "layout/activity_main_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A HashMap would accept a null key, but none is stored, so this check returns the same 0
    // without the lookup.
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is unboxed only after the null test, so an unknown tag yields 0 instead of
    // a NullPointerException.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name through BrNameLookup. There is no fallback:
   * ids outside 0 to 10 return null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNameLookup.brNamesById.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a binding whose root is several views. It returns null for a null or empty array
   * and for an unlisted layout. For a listed layout it only checks that the first view has a tag
   * and throws if not, and every path that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard is what makes reading views[0] below safe from an empty array.
    if(views == null || views.length == 0) return null;
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view overload, so both reject an untagged root of a listed
        // layout in the same way.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The tag table lives in its own nested class, so the JVM fills it on the first read of
   * layoutIdsByTag, through getLayoutId with a non-null tag, and not when the outer class loads.
   */
  private static class LayoutTagLookup {
    /**
     * Keys are the same tag strings checked in the switch methods, and each value is the resource
     * id of that layout. This table and INTERNAL_LAYOUT_ID_LOOKUP must therefore list the same 61
     * layouts.
     */
    static final HashMap<String, Integer> layoutIdsByTag;

    static {
      // HashMap rounds 61 up to a table of 64 with a threshold of 48 at the default 0.75 load
      // factor, so the 49th put resizes it once. The number is a sizing hint and does not cap the
      // entries.
      layoutIdsByTag = new HashMap<String, Integer>(61);
      // Every key is "layout/" plus the layout name plus "_0", matching the root tag literal used
      // in the switch cases.
      layoutIdsByTag.put("layout/activity_decibel_0", R.layout.activity_decibel);
      layoutIdsByTag.put("layout/activity_decibel2_0", R.layout.activity_decibel2);
      layoutIdsByTag.put("layout/activity_decibel3_0", R.layout.activity_decibel3);
      layoutIdsByTag.put("layout/activity_flow_listener_0", R.layout.activity_flow_listener);
      layoutIdsByTag.put("layout/activity_full_clock_0", R.layout.activity_full_clock);
      layoutIdsByTag.put("layout/activity_house_loan_0", R.layout.activity_house_loan);
      layoutIdsByTag.put("layout/activity_launcher_0", R.layout.activity_launcher);
      layoutIdsByTag.put("layout/activity_loan_show_0", R.layout.activity_loan_show);
      layoutIdsByTag.put("layout/activity_loan_show2_0", R.layout.activity_loan_show2);
      layoutIdsByTag.put("layout/activity_local_screen_0", R.layout.activity_local_screen);
      layoutIdsByTag.put("layout/activity_lock_0", R.layout.activity_lock);
      layoutIdsByTag.put("layout/activity_main_0", R.layout.activity_main);
      layoutIdsByTag.put("layout/activity_model_0", R.layout.activity_model);
      layoutIdsByTag.put("layout/activity_net_know_0", R.layout.activity_net_know);
      layoutIdsByTag.put("layout/activity_net_manager_0", R.layout.activity_net_manager);
      layoutIdsByTag.put("layout/activity_permission_0", R.layout.activity_permission);
      layoutIdsByTag.put("layout/activity_proofread_0", R.layout.activity_proofread);
      layoutIdsByTag.put("layout/activity_route_0", R.layout.activity_route);
      layoutIdsByTag.put("layout/activity_unit_conversion_0", R.layout.activity_unit_conversion);
      layoutIdsByTag.put("layout/dialog_lock_longtime_0", R.layout.dialog_lock_longtime);
      layoutIdsByTag.put("layout/dialog_pass_set_0", R.layout.dialog_pass_set);
      layoutIdsByTag.put("layout/dialog_supervision_0", R.layout.dialog_supervision);
      layoutIdsByTag.put("layout/fra_assembly_loan_0", R.layout.fra_assembly_loan);
      layoutIdsByTag.put("layout/fra_house_loan_0", R.layout.fra_house_loan);
      layoutIdsByTag.put("layout/fra_main_four_0", R.layout.fra_main_four);
      layoutIdsByTag.put("layout/fra_main_my_0", R.layout.fra_main_my);
      layoutIdsByTag.put("layout/fra_main_one_0", R.layout.fra_main_one);
      layoutIdsByTag.put("layout/fra_main_three_0", R.layout.fra_main_three);
      layoutIdsByTag.put("layout/fra_main_two_0", R.layout.fra_main_two);
      layoutIdsByTag.put("layout/fra_unit_conversion_0", R.layout.fra_unit_conversion);
      layoutIdsByTag.put("layout/fragment_decibel_0", R.layout.fragment_decibel);
      layoutIdsByTag.put("layout/item_appinfo_flow_0", R.layout.item_appinfo_flow);
      layoutIdsByTag.put("layout/item_net_info_0", R.layout.item_net_info);
      layoutIdsByTag.put("layout/item_route_message_0", R.layout.item_route_message);
      layoutIdsByTag.put("layout/layout_height_tip_0", R.layout.layout_height_tip);
      layoutIdsByTag.put("layout/layout_image_edit_background_layout_0", R.layout.layout_image_edit_background_layout);
      layoutIdsByTag.put("layout/layout_image_edit_filter_layout_0", R.layout.layout_image_edit_filter_layout);
      layoutIdsByTag.put("layout/layout_image_edit_sticker_layout_0", R.layout.layout_image_edit_sticker_layout);
      layoutIdsByTag.put("layout/layout_image_edit_text_sticker_layout_0", R.layout.layout_image_edit_text_sticker_layout);
      layoutIdsByTag.put("layout/layout_item_0", R.layout.layout_item);
      layoutIdsByTag.put("layout/layout_text_input_0", R.layout.layout_text_input);
      layoutIdsByTag.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      layoutIdsByTag.put("layout/vbp_activity_image_edit_0", R.layout.vbp_activity_image_edit);
      layoutIdsByTag.put("layout/vbst_activity_ar_ruler_0", R.layout.vbst_activity_ar_ruler);
      layoutIdsByTag.put("layout/vbst_activity_calender_calculate_0", R.layout.vbst_activity_calender_calculate);
      layoutIdsByTag.put("layout/vbst_activity_camera_preview_0", R.layout.vbst_activity_camera_preview);
      layoutIdsByTag.put("layout/vbst_activity_compass_0", R.layout.vbst_activity_compass);
      layoutIdsByTag.put("layout/vbst_activity_flashlight_0", R.layout.vbst_activity_flashlight);
      layoutIdsByTag.put("layout/vbst_activity_magnifier_0", R.layout.vbst_activity_magnifier);
      layoutIdsByTag.put("layout/vbst_activity_magnifier_bitmap_0", R.layout.vbst_activity_magnifier_bitmap);
      layoutIdsByTag.put("layout/vbst_activity_protractor_0", R.layout.vbst_activity_protractor);
      layoutIdsByTag.put("layout/vbst_activity_ruler_0", R.layout.vbst_activity_ruler);
      layoutIdsByTag.put("layout/vbst_activity_spirit_0", R.layout.vbst_activity_spirit);
      layoutIdsByTag.put("layout/vbst_activity_unit_converter_child_0", R.layout.vbst_activity_unit_converter_child);
      layoutIdsByTag.put("layout/vbst_activity_unit_converter_list_0", R.layout.vbst_activity_unit_converter_list);
      layoutIdsByTag.put("layout/vbst_fra_calender_0", R.layout.vbst_fra_calender);
      layoutIdsByTag.put("layout/vbst_fra_date_conversion_0", R.layout.vbst_fra_date_conversion);
      layoutIdsByTag.put("layout/vbst_fra_date_interval_0", R.layout.vbst_fra_date_interval);
      layoutIdsByTag.put("layout/vbst_fragment_magnifier_0", R.layout.vbst_fragment_magnifier);
      layoutIdsByTag.put("layout/vbst_fragment_spirit_0", R.layout.vbst_fragment_spirit);
      // This is the last entry. A new layout also needs a line here, or getLayoutId returns 0 for
      // its tag even though getDataBinder would accept it.
      layoutIdsByTag.put("layout/view_lock_0", R.layout.view_lock);
    }
  }
  /**
   * The property-name table sits in its own nested class, so it is filled on the first
   * convertBrIdToString call.
   */
  private static class BrNameLookup {
    /**
     * Sparse map from property id to property name, with ids dense from 0 to 10.
     */
    static final SparseArray<String> brNamesById;

    static {
      // The capacity of 11 matches the ids 0 through 10.
      brNamesById = new SparseArray<String>(11);
      // Id 0 is named _all. The ids follow the sorted order of the names, so each later name sorts
      // after the one before it.
      brNamesById.put(0, "_all");
      brNamesById.put(1, "flowListenerViewModel");
      brNamesById.put(2, "isShowFlowByMobile");
      brNamesById.put(3, "lockCount");
      brNamesById.put(4, "mAppInfo");
      brNamesById.put(5, "netInfo");
      brNamesById.put(6, "onClickListener");
      brNamesById.put(7, "routeEntity");
      brNamesById.put(8, "timeCount");
      brNamesById.put(9, "titleRight");
      // Id 10 is the highest, so convertBrIdToString(11) or any larger id returns null.
      brNamesById.put(10, "titleStr");
    }
  }
}
