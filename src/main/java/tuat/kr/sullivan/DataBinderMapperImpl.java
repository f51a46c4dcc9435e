/*
 * Resolves an inflated layout to its data binding object in two steps. First, the static layoutIds
 * table turns an R.layout id into a dense index. Then getDataBinder() switches on that index,
 * checks the view's tag against the expected tag strings and builds the matching binding class
 * from the view. Indices 1 to 38 are handled inline, 39 to 89 in internalGetViewDataBinding1 and
 * 90 to 101 in internalGetViewDataBinding2, each tried in that order only while the result is
 * still null. getLayoutId() goes the other way, from a tag string to a resource id through
 * InnerLayoutIdLookup.sKeys, and both tables are filled in static initializers before any lookup
 * can run.
 */
package tuat.kr.sullivan;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Looks up the generated binding class for an inflated layout. Each layout has three linked
 * entries: a resource id in layoutIds, an internal index 1..101, and one or more tag strings in
 * InnerLayoutIdLookup.sKeys. When a layout is added or removed, all three must be changed
 * together. The switch case numbers in getDataBinder() and its helpers must match the indices stored here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to the internal index used by getDataBinder()
  public static final SparseIntArray layoutIds = new SparseIntArray(101);

  static {
    // Indices follow the order a_*, f_*, i_*, and run without gaps from 1 to 101, which is the
    // capacity passed above. Index 0 must stay unused, because SparseIntArray.get returns 0 for a
    // missing key and getDataBinder() reads 0 as "not ours". put on a key that already exists silently
    // replaces its index, so each R.layout value may appear only once.
    layoutIds.put(R.layout.a_bus_station, 1);
    // The index number only selects a case label. For example, R.layout.a_camera maps to 2,
    // reaches case 2 in getDataBinder(), and yields CameraBindingImpl when the view's tag is
    // "layout/a_camera_0".
    layoutIds.put(R.layout.a_camera, 2);
    layoutIds.put(R.layout.a_community, 3);
    layoutIds.put(R.layout.a_detail_view, 4);
    layoutIds.put(R.layout.a_disable, 5);
    layoutIds.put(R.layout.a_face_register, 6);
    layoutIds.put(R.layout.a_face_registration, 7);
    layoutIds.put(R.layout.a_function, 8);
    layoutIds.put(R.layout.a_gallery, 9);
    layoutIds.put(R.layout.a_help, 10);
    layoutIds.put(R.layout.a_home_appliances, 11);
    layoutIds.put(R.layout.a_image, 12);
    layoutIds.put(R.layout.a_incheon_airport, 13);
    layoutIds.put(R.layout.a_magnify, 14);
    // Index 15 is one of the two entries whose case accepts two tags, one for the default folder
    // and one for layout-sw620dp, because both folders resolve to this single resource id.
    layoutIds.put(R.layout.a_main, 15);
    layoutIds.put(R.layout.a_medication, 16);
    layoutIds.put(R.layout.a_mode, 17);
    layoutIds.put(R.layout.a_my_page, 18);
    // Index 19 is the other two-tag layout. Its case tests the default tag before the sw620dp one,
    // the reverse of index 15, and the order makes no difference because no tag can equal both
    // strings.
    layoutIds.put(R.layout.a_note, 19);
    layoutIds.put(R.layout.a_notice_board, 20);
    layoutIds.put(R.layout.a_notice_board_detail, 21);
    layoutIds.put(R.layout.a_object, 22);
    layoutIds.put(R.layout.a_password, 23);
    layoutIds.put(R.layout.a_pdf_viewer, 24);
    layoutIds.put(R.layout.a_processing_time, 25);
    layoutIds.put(R.layout.a_qna_board, 26);
    layoutIds.put(R.layout.a_qnaboard2, 27);
    layoutIds.put(R.layout.a_qnaboard_create, 28);
    layoutIds.put(R.layout.a_qnaboard_detail, 29);
    layoutIds.put(R.layout.a_read_detail, 30);
    layoutIds.put(R.layout.a_real_eyes, 31);
    layoutIds.put(R.layout.a_real_eyes_create, 32);
    layoutIds.put(R.layout.a_real_eyes_detail, 33);
    layoutIds.put(R.layout.a_settings, 34);
    layoutIds.put(R.layout.a_sk_face, 35);
    layoutIds.put(R.layout.a_splash_screen, 36);
    // Index 38 is the highest served by the inline switch in getDataBinder(). From 39 on, dispatch
    // moves to the helper methods, so the split between switches follows these numbers rather than
    // the a_, f_ and i_ prefixes.
    layoutIds.put(R.layout.a_thanks, 37);
    layoutIds.put(R.layout.a_tutorial, 38);
    // The f_ layouts start at 39, which is also the first case label in
    // internalGetViewDataBinding1.
    layoutIds.put(R.layout.f_account, 39);
    layoutIds.put(R.layout.f_account_info, 40);
    layoutIds.put(R.layout.f_airline, 41);
    layoutIds.put(R.layout.f_announcement, 42);
    layoutIds.put(R.layout.f_announcement_detail, 43);
    layoutIds.put(R.layout.f_camera, 44);
    layoutIds.put(R.layout.f_community_menu, 45);
    layoutIds.put(R.layout.f_help_faq, 46);
    layoutIds.put(R.layout.f_help_guide_function, 47);
    layoutIds.put(R.layout.f_help_guide_menu, 48);
    layoutIds.put(R.layout.f_help_license, 49);
    layoutIds.put(R.layout.f_help_menu, 50);
    layoutIds.put(R.layout.f_help_permission, 51);
    layoutIds.put(R.layout.f_help_version, 52);
    layoutIds.put(R.layout.f_help_voice, 53);
    layoutIds.put(R.layout.f_help_youtube, 54);
    layoutIds.put(R.layout.f_how_to_use, 55);
    layoutIds.put(R.layout.f_how_to_use_detail, 56);
    layoutIds.put(R.layout.f_incheon_airport_menu, 57);
    layoutIds.put(R.layout.f_incheon_airport_terminal, 58);
    layoutIds.put(R.layout.f_incheon_airport_terminal_one, 59);
    layoutIds.put(R.layout.f_incheon_airport_terminal_two, 60);
    layoutIds.put(R.layout.f_intro_first, 61);
    layoutIds.put(R.layout.f_intro_fourth, 62);
    layoutIds.put(R.layout.f_intro_second, 63);
    layoutIds.put(R.layout.f_intro_third, 64);
    layoutIds.put(R.layout.f_moving_terminal, 65);
    layoutIds.put(R.layout.f_note_detail, 66);
    layoutIds.put(R.layout.f_policy, 67);
    layoutIds.put(R.layout.f_policy_detail, 68);
    layoutIds.put(R.layout.f_reset_password, 69);
    // The i_ layouts start at 70, but indices 70 to 89 are still served by
    // internalGetViewDataBinding1. Only 90 onward goes to internalGetViewDataBinding2, so the
    // boundary between the helpers falls inside the i_ group.
    layoutIds.put(R.layout.i_announcement_row, 70);
    layoutIds.put(R.layout.i_barcode_row, 71);
    layoutIds.put(R.layout.i_bus_stop_row, 72);
    layoutIds.put(R.layout.i_comment_row, 73);
    layoutIds.put(R.layout.i_custom_home_appliance_row, 74);
    layoutIds.put(R.layout.i_custom_qr_row, 75);
    layoutIds.put(R.layout.i_detail_view_row, 76);
    layoutIds.put(R.layout.i_face_name_row, 77);
    layoutIds.put(R.layout.i_face_registration_row, 78);
    layoutIds.put(R.layout.i_function_expandable_row, 79);
    layoutIds.put(R.layout.i_help_license_row, 80);
    layoutIds.put(R.layout.i_help_menu, 81);
    layoutIds.put(R.layout.i_help_mode_row, 82);
    layoutIds.put(R.layout.i_help_youtube_row, 83);
    layoutIds.put(R.layout.i_home_appliance_child_row, 84);
    layoutIds.put(R.layout.i_home_appliance_section_row, 85);
    layoutIds.put(R.layout.i_how_to_use_row, 86);
    layoutIds.put(R.layout.i_image_viewpager, 87);
    layoutIds.put(R.layout.i_incheon_airport_menu_row, 88);
    layoutIds.put(R.layout.i_language_row, 89);
    // 89 is the last label in internalGetViewDataBinding1 and 90 the first in
    // internalGetViewDataBinding2. Giving an entry an index on the other side of this boundary
    // means moving its case to the other helper as well.
    layoutIds.put(R.layout.i_menu_row, 90);
    layoutIds.put(R.layout.i_mode_row, 91);
    layoutIds.put(R.layout.i_more_row, 92);
    layoutIds.put(R.layout.i_news2_row, 93);
    layoutIds.put(R.layout.i_news_row, 94);
    layoutIds.put(R.layout.i_note_select_row, 95);
    layoutIds.put(R.layout.i_object_row, 96);
    layoutIds.put(R.layout.i_pdf_viewer_row, 97);
    layoutIds.put(R.layout.i_processing_time_row, 98);
    layoutIds.put(R.layout.i_qna_board_row, 99);
    layoutIds.put(R.layout.i_real_eyes_row, 100);
    // The last index, 101, is the highest case label handled by internalGetViewDataBinding2. A new
    // entry needs 102 and a matching case there, or getDataBinder() will return null for it.
    layoutIds.put(R.layout.i_sk_face_row, 101);
  }

  /**
   * Turns layoutId into an index, validates the view's tag and returns a binding built on that
   * view. It returns null when layoutId is not in layoutIds, and then the view is never inspected.
   * It throws RuntimeException when the view has no tag and IllegalArgumentException when the tag
   * is not one listed for that index. Otherwise each call constructs a new binding object.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Stays null through the inline switch, since every case there ends in return or throw; only
    // the helper calls below can assign it.
    ViewDataBinding result = null;
    // Example: R.layout.a_magnify yields 14. Any id never put into layoutIds yields 0, which the
    // test below treats as unknown.
    int localizedLayoutId = layoutIds.get(layoutId);
    // This test guards both the tag check and the dispatch. A view passed with an unregistered
    // layoutId may carry any tag, or none, without error.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same object is compared in every case and passed to both
      // helpers.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a tag that is present but wrong
        // raises IllegalArgumentException. Callers can tell the two failures apart by type.
        throw new RuntimeException("view must have a tag");
      }
      // Has labels only for 1 to 38. For 39 to 101 no label matches, control leaves the switch
      // with result still null, and the helpers take over.
      switch(localizedLayoutId) {
        case 1: {
          // The comparison is exact and calls equals on the literal. The tag must therefore be a
          // String with this folder prefix, layout name and _0 suffix; a different object type or
          // suffix fails the test.
          if ("layout/a_bus_station_0".equals(tag)) {
            return new app.databinding.HomeScreenBinding(view);
          }
          // A wrong tag ends the whole lookup here and is never passed on to the helpers. Example
          // message: The tag for a_bus_station is invalid. Received: layout/a_camera_0.
          throw new IllegalArgumentException("The tag for a_bus_station is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/a_camera_0".equals(tag)) {
            return new app.databinding.CameraBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for a_camera is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/a_community_0".equals(tag)) {
            return new app.databinding.VoiceToolbarBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_community is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/a_detail_view_0".equals(tag)) {
            return new app.databinding.MainActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_detail_view is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/a_disable_0".equals(tag)) {
            return new app.databinding.GuidelineBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_disable is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/a_face_register_0".equals(tag)) {
            return new app.databinding.ListScreenBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_face_register is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/a_face_registration_0".equals(tag)) {
            return new app.databinding.CameraBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_face_registration is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/a_function_0".equals(tag)) {
            return new app.databinding.MainBinding2(view);
          }
          throw new IllegalArgumentException("The tag for a_function is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/a_gallery_0".equals(tag)) {
            return new app.databinding.ViewerBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_gallery is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/a_help_0".equals(tag)) {
            return new app.databinding.VoiceToolbarBinding3(view);
          }
          throw new IllegalArgumentException("The tag for a_help is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/a_home_appliances_0".equals(tag)) {
            return new app.databinding.ToolbarRecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_home_appliances is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/a_image_0".equals(tag)) {
            return new app.databinding.DetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_image is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/a_incheon_airport_0".equals(tag)) {
            return new app.databinding.ToolbarBinding2(view);
          }
          throw new IllegalArgumentException("The tag for a_incheon_airport is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/a_magnify_0".equals(tag)) {
            return new app.databinding.MagnifyBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_magnify is invalid. Received: " + tag);
        }
        case 15: {
          // Example: a view inflated from the sw620dp folder carries layout-sw620dp/a_main_0 and
          // gets CameraActivityBinding. One from the default folder carries layout/a_main_0 and
          // gets MainBinding. Both arrive with the same layoutId, so the tag alone picks the
          // class.
          if ("layout-sw620dp/a_main_0".equals(tag)) {
            return new app.databinding.CameraActivityBinding(view);
          }
          if ("layout/a_main_0".equals(tag)) {
            return new app.databinding.MainBinding(view);
          }
          // Reached only when the tag matches neither of the two a_main strings above.
          throw new IllegalArgumentException("The tag for a_main is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/a_medication_0".equals(tag)) {
            return new app.databinding.VoiceListBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_medication is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/a_mode_0".equals(tag)) {
            return new app.databinding.VoiceListBinding2(view);
          }
          throw new IllegalArgumentException("The tag for a_mode is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/a_my_page_0".equals(tag)) {
            return new app.databinding.VoiceToolbarBinding2(view);
          }
          throw new IllegalArgumentException("The tag for a_my_page is invalid. Received: " + tag);
        }
        case 19: {
          // Default-folder a_note views get VoiceListBinding3, and the sw620dp variant checked
          // next gets VoiceGuideListBinding.
          if ("layout/a_note_0".equals(tag)) {
            return new app.databinding.VoiceListBinding3(view);
          }
          // Checked second. Swapping the two tests would not change which class any tag receives.
          if ("layout-sw620dp/a_note_0".equals(tag)) {
            return new app.databinding.VoiceGuideListBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_note is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/a_notice_board_0".equals(tag)) {
            return new app.databinding.MoreListBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_notice_board is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/a_notice_board_detail_0".equals(tag)) {
            return new app.databinding.ArticleDetailBinding2(view);
          }
          throw new IllegalArgumentException("The tag for a_notice_board_detail is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/a_object_0".equals(tag)) {
            return new app.databinding.SearchBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_object is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/a_password_0".equals(tag)) {
            return new app.databinding.PasswordChangeBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_password is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/a_pdf_viewer_0".equals(tag)) {
            return new app.databinding.PlayerBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_pdf_viewer is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/a_processing_time_0".equals(tag)) {
            return new app.databinding.SearchBinding2(view);
          }
          throw new IllegalArgumentException("The tag for a_processing_time is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/a_qna_board_0".equals(tag)) {
            return new app.databinding.QnaBoardBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_qna_board is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/a_qnaboard2_0".equals(tag)) {
            return new app.databinding.WebPageBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_qnaboard2 is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/a_qnaboard_create_0".equals(tag)) {
            return new app.databinding.CreateMemoBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for a_qnaboard_create is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/a_qnaboard_detail_0".equals(tag)) {
            return new app.databinding.ArticleDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_qnaboard_detail is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/a_read_detail_0".equals(tag)) {
            return new app.databinding.TranslationBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_read_detail is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/a_real_eyes_0".equals(tag)) {
            return new app.databinding.NotificationListBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_real_eyes is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/a_real_eyes_create_0".equals(tag)) {
            return new app.databinding.ImageCreateBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_real_eyes_create is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/a_real_eyes_detail_0".equals(tag)) {
            return new app.databinding.PostDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_real_eyes_detail is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/a_settings_0".equals(tag)) {
            return new app.databinding.SettingsInformBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_settings is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/a_sk_face_0".equals(tag)) {
            return new app.databinding.ListBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_sk_face is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/a_splash_screen_0".equals(tag)) {
            return new app.databinding.SimpleLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for a_splash_screen is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/a_thanks_0".equals(tag)) {
            return new app.databinding.WebViewBinding2(view);
          }
          throw new IllegalArgumentException("The tag for a_thanks is invalid. Received: " + tag);
        }
        // Last inline case. A layout whose index is 38 or lower needs its case added in this
        // switch, not in a helper.
        case 38: {
          if ("layout/a_tutorial_0".equals(tag)) {
            return new app.databinding.OnboardingBinding2(view);
          }
          throw new IllegalArgumentException("The tag for a_tutorial is invalid. Received: " + tag);
        }
      }
      // Always true when reached, because cases 1 to 38 leave by return or throw before this
      // point.
      if(result == null) {
        // For indices 39 to 89 this either returns a binding or throws. For 90 and above it
        // returns null, and the check below runs.
        result = internalGetViewDataBinding1(view, localizedLayoutId, tag);
      }
      if(result == null) {
        // Runs only when the first helper returned null, that is for indices 90 to 101 or any
        // higher index placed in layoutIds without a case.
        result = internalGetViewDataBinding2(view, localizedLayoutId, tag);
      }
    }
    // Null here means either that layoutId is not registered or that its index has no case in any
    // of the three switches.
    return result;
  }
  /**
   * Serves indices 39 to 89 with the same tag test as getDataBinder(). The caller has already
   * rejected a null tag, so tag is non-null whenever this runs. Each matching case builds its
   * binding from the view alone.
   */
  private  ViewDataBinding internalGetViewDataBinding1(View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.f_account maps to 39, finds no case among the 38 inline ones and lands
      // here. The tag layout/f_account_0 returns AccountBinding, and any other tag throws.
      case 39: {
        if ("layout/f_account_0".equals(tag)) {
          return new app.databinding.AccountBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_account is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/f_account_info_0".equals(tag)) {
          return new app.databinding.DonationBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_account_info is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/f_airline_0".equals(tag)) {
          return new app.databinding.RecyclerViewBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for f_airline is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/f_announcement_0".equals(tag)) {
          return new app.databinding.RefreshListBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_announcement is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/f_announcement_detail_0".equals(tag)) {
          return new app.databinding.ScrollContentBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_announcement_detail is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/f_camera_0".equals(tag)) {
          return new app.databinding.SimpleConstraintBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_camera is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/f_community_menu_0".equals(tag)) {
          return new app.databinding.RecyclerListBinding3(view);
        }
        throw new IllegalArgumentException("The tag for f_community_menu is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/f_help_faq_0".equals(tag)) {
          return new app.databinding.WebPageBinding2(view);
        }
        throw new IllegalArgumentException("The tag for f_help_faq is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/f_help_guide_function_0".equals(tag)) {
          return new app.databinding.LinearRecyclerBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_help_guide_function is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/f_help_guide_menu_0".equals(tag)) {
          return new app.databinding.RecyclerBinding2(view);
        }
        throw new IllegalArgumentException("The tag for f_help_guide_menu is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/f_help_license_0".equals(tag)) {
          return new app.databinding.RecyclerListBinding4(view);
        }
        throw new IllegalArgumentException("The tag for f_help_license is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/f_help_menu_0".equals(tag)) {
          return new app.databinding.RecyclerBinding3(view);
        }
        throw new IllegalArgumentException("The tag for f_help_menu is invalid. Received: " + tag);
      }
      case 51: {
        if ("layout/f_help_permission_0".equals(tag)) {
          return new app.databinding.RecyclerBinding4(view);
        }
        throw new IllegalArgumentException("The tag for f_help_permission is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/f_help_version_0".equals(tag)) {
          return new app.databinding.HelpVersionBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_help_version is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/f_help_voice_0".equals(tag)) {
          return new app.databinding.WebOnlyBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_help_voice is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/f_help_youtube_0".equals(tag)) {
          return new app.databinding.SwipeRefreshBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for f_help_youtube is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/f_how_to_use_0".equals(tag)) {
          return new app.databinding.WebViewBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_how_to_use is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/f_how_to_use_detail_0".equals(tag)) {
          return new app.databinding.RecyclerListBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_how_to_use_detail is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/f_incheon_airport_menu_0".equals(tag)) {
          return new app.databinding.RecyclerListBinding2(view);
        }
        throw new IllegalArgumentException("The tag for f_incheon_airport_menu is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/f_incheon_airport_terminal_0".equals(tag)) {
          return new app.databinding.RecyclerPanelBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_incheon_airport_terminal is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/f_incheon_airport_terminal_one_0".equals(tag)) {
          return new app.databinding.RecyclerPageBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_incheon_airport_terminal_one is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/f_incheon_airport_terminal_two_0".equals(tag)) {
          return new app.databinding.RelativeRecyclerBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_incheon_airport_terminal_two is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/f_intro_first_0".equals(tag)) {
          return new app.databinding.OnboardingBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_intro_first is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/f_intro_fourth_0".equals(tag)) {
          return new app.databinding.SignUpBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_intro_fourth is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/f_intro_second_0".equals(tag)) {
          return new app.databinding.TermsAgreeBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_intro_second is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/f_intro_third_0".equals(tag)) {
          return new app.databinding.SignInBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_intro_third is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/f_moving_terminal_0".equals(tag)) {
          return new app.databinding.RecyclerLayoutBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_moving_terminal is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/f_note_detail_0".equals(tag)) {
          return new app.databinding.MemoPlayerBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for f_note_detail is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/f_policy_0".equals(tag)) {
          return new app.databinding.RecyclerContentBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for f_policy is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/f_policy_detail_0".equals(tag)) {
          return new app.databinding.LoadingWebBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_policy_detail is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/f_reset_password_0".equals(tag)) {
          return new app.databinding.PasswordResetBinding(view);
        }
        throw new IllegalArgumentException("The tag for f_reset_password is invalid. Received: " + tag);
      }
      // Index 70 is the first i_ layout, yet it is handled in this helper rather than in
      // internalGetViewDataBinding2.
      case 70: {
        if ("layout/i_announcement_row_0".equals(tag)) {
          return new app.databinding.DateItemBinding2(view);
        }
        throw new IllegalArgumentException("The tag for i_announcement_row is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/i_barcode_row_0".equals(tag)) {
          return new app.databinding.TextRowBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_barcode_row is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/i_bus_stop_row_0".equals(tag)) {
          return new app.databinding.ArrowItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_bus_stop_row is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/i_comment_row_0".equals(tag)) {
          return new app.databinding.PhotoCommentBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_comment_row is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/i_custom_home_appliance_row_0".equals(tag)) {
          return new app.databinding.TitleBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_custom_home_appliance_row is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/i_custom_qr_row_0".equals(tag)) {
          return new app.databinding.TitleItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_custom_qr_row is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/i_detail_view_row_0".equals(tag)) {
          return new app.databinding.CardDetailBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_detail_view_row is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/i_face_name_row_0".equals(tag)) {
          return new app.databinding.ArrowItemBinding3(view);
        }
        throw new IllegalArgumentException("The tag for i_face_name_row is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/i_face_registration_row_0".equals(tag)) {
          return new app.databinding.PhotoItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_face_registration_row is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/i_function_expandable_row_0".equals(tag)) {
          return new app.databinding.IconBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for i_function_expandable_row is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/i_help_license_row_0".equals(tag)) {
          return new app.databinding.CommentItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_help_license_row is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/i_help_menu_0".equals(tag)) {
          return new app.databinding.ExpandableItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_help_menu is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/i_help_mode_row_0".equals(tag)) {
          return new app.databinding.ItemCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_help_mode_row is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/i_help_youtube_row_0".equals(tag)) {
          return new app.databinding.ThumbnailCardBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_help_youtube_row is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/i_home_appliance_child_row_0".equals(tag)) {
          return new app.databinding.CardItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_home_appliance_child_row is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/i_home_appliance_section_row_0".equals(tag)) {
          return new app.databinding.CardItemBinding2(view);
        }
        throw new IllegalArgumentException("The tag for i_home_appliance_section_row is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/i_how_to_use_row_0".equals(tag)) {
          return new app.databinding.TranslationBinding2(view);
        }
        throw new IllegalArgumentException("The tag for i_how_to_use_row is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/i_image_viewpager_0".equals(tag)) {
          return new app.databinding.ImageCaptionItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_image_viewpager is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/i_incheon_airport_menu_row_0".equals(tag)) {
          return new app.databinding.ArrowItemBinding2(view);
        }
        throw new IllegalArgumentException("The tag for i_incheon_airport_menu_row is invalid. Received: " + tag);
      }
      // Last case in this method. Index 90 and above finds no label and reaches the null return
      // below.
      case 89: {
        if ("layout/i_language_row_0".equals(tag)) {
          return new app.databinding.ListItemTitleBinding(view);
        }
        throw new IllegalArgumentException("The tag for i_language_row is invalid. Received: " + tag);
      }
    }
    // Returning null instead of throwing lets getDataBinder() try internalGetViewDataBinding2 next.
    return null;
  }

  /**
   * Serves indices 90 to 101. Each case rejects a wrong tag first and then returns, instead of
   * matching first. The outcome for every tag is the same as in the other two switches.
   */
  private  ViewDataBinding internalGetViewDataBinding2(View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.i_menu_row maps to 90. It finds no case in getDataBinder() or
      // internalGetViewDataBinding1 and arrives here, where the tag layout/i_menu_row_0 yields
      // IconItemBinding.
      case 90: {
        if (!"layout/i_menu_row_0".equals(tag)) {
          // Nothing in getDataBinder() catches this, so the exception reaches whoever asked for
          // the binding.
          throw new IllegalArgumentException("The tag for i_menu_row is invalid. Received: " + tag);
        }
        return new app.databinding.IconItemBinding(view);
      }
      case 91: {
        if (!"layout/i_mode_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for i_mode_row is invalid. Received: " + tag);
        }
        return new app.databinding.MoveItemBinding(view);
      }
      case 92: {
        if (!"layout/i_more_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for i_more_row is invalid. Received: " + tag);
        }
        return new app.databinding.ListItemBindingImpl(view);
      }
      case 93: {
        if (!"layout/i_news2_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for i_news2_row is invalid. Received: " + tag);
        }
        return new app.databinding.DateItemBinding(view);
      }
      case 94: {
        if (!"layout/i_news_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for i_news_row is invalid. Received: " + tag);
        }
        return new app.databinding.ThumbnailItemBinding(view);
      }
      case 95: {
        if (!"layout/i_note_select_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for i_note_select_row is invalid. Received: " + tag);
        }
        return new app.databinding.CheckboxItemBinding(view);
      }
      case 96: {
        if (!"layout/i_object_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for i_object_row is invalid. Received: " + tag);
        }
        return new app.databinding.FavouriteItemBinding(view);
      }
      case 97: {
        if (!"layout/i_pdf_viewer_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for i_pdf_viewer_row is invalid. Received: " + tag);
        }
        return new app.databinding.LinearTextRowBinding(view);
      }
      case 98: {
        if (!"layout/i_processing_time_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for i_processing_time_row is invalid. Received: " + tag);
        }
        return new app.databinding.TimeInfoBinding(view);
      }
      case 99: {
        if (!"layout/i_qna_board_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for i_qna_board_row is invalid. Received: " + tag);
        }
        return new app.databinding.ArticleItemBinding(view);
      }
      case 100: {
        if (!"layout/i_real_eyes_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for i_real_eyes_row is invalid. Received: " + tag);
        }
        return new app.databinding.PostItemBinding(view);
      }
      case 101: {
        if (!"layout/i_sk_face_row_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for i_sk_face_row is invalid. Received: " + tag);
        }
        return new app.databinding.ArrowTextItemBinding(view);
      }
    }
    // getDataBinder() returns this null as its own result, so an index above 101 that is still registered in
    // layoutIds ends up as null from getDataBinder().
    return null;
  }

  /**
   * Array form of getDataBinder(). The only element it reads is views[0], and every path that does
   * not throw ends in null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds. An empty array gives null
    // whatever layoutId is, while a null array would throw NullPointerException on length.
    if(views.length == 0) {
      return null;
    }
    // Uses the same 0-means-unknown rule as getDataBinder(): unregistered ids skip the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered id, the first view must carry a tag or a RuntimeException follows, as in
      // the single-view method. The tag's value is not compared with any string here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unregistered ids and for registered ids whose first view has a tag.
    return null;
  }

  /**
   * Reverse direction of layoutIds: maps a tag such as layout/a_camera_0 to R.layout.a_camera, and
   * returns 0 for anything not listed.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns before the map lookup and gives the same 0 that layoutIds uses for an unknown
    // layout.
    if (tag == null) {
      return 0;
    }
    // Keys match by exact string equality, so a tag with a different folder prefix or suffix finds
    // no entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because the map holds Integer objects, and unboxing a missing entry
    // would throw NullPointerException. Example: layout-sw620dp/a_note_0 and layout/a_note_0 both
    // return R.layout.a_note.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds a fresh list on every call, so changes a caller makes to it do not carry over to later
   * calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The one dependency is the androidx baseAdapters DataBinderMapperImpl, created anew each
    // time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Maps layout tags to their layout resource ids
  public static final class InnerLayoutIdLookup {
    /**
     * Holds 103 entries: 101 layouts, plus one extra tag each for a_main and a_note, whose
     * layout-sw620dp variants share a resource id with the default folder. Every tag matched in
     * getDataBinder() and its helpers must have an entry here, and keys must be unique because put overwrites.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Insertion order has no effect on lookups, since HashMap finds keys by hash. Only the key
      // and value of each pair matter.
      sKeys.put("layout/a_bus_station_0", R.layout.a_bus_station);
      sKeys.put("layout/a_camera_0", R.layout.a_camera);
      sKeys.put("layout/a_community_0", R.layout.a_community);
      sKeys.put("layout/a_detail_view_0", R.layout.a_detail_view);
      sKeys.put("layout/a_disable_0", R.layout.a_disable);
      sKeys.put("layout/a_face_register_0", R.layout.a_face_register);
      sKeys.put("layout/a_face_registration_0", R.layout.a_face_registration);
      sKeys.put("layout/a_function_0", R.layout.a_function);
      sKeys.put("layout/a_gallery_0", R.layout.a_gallery);
      sKeys.put("layout/a_help_0", R.layout.a_help);
      sKeys.put("layout/a_home_appliances_0", R.layout.a_home_appliances);
      sKeys.put("layout/a_image_0", R.layout.a_image);
      sKeys.put("layout/a_incheon_airport_0", R.layout.a_incheon_airport);
      sKeys.put("layout/a_magnify_0", R.layout.a_magnify);
      // Two keys map to R.layout.a_main, so getLayoutId cannot tell which variant was inflated.
      // Only getDataBinder() distinguishes them, by returning a different binding class for each.
      sKeys.put("layout-sw620dp/a_main_0", R.layout.a_main);
      // Example: getLayoutId("layout/a_main_0") and getLayoutId("layout-sw620dp/a_main_0") both
      // return R.layout.a_main, which layoutIds then turns into index 15.
      sKeys.put("layout/a_main_0", R.layout.a_main);
      sKeys.put("layout/a_medication_0", R.layout.a_medication);
      sKeys.put("layout/a_mode_0", R.layout.a_mode);
      sKeys.put("layout/a_my_page_0", R.layout.a_my_page);
      sKeys.put("layout/a_note_0", R.layout.a_note);
      // The second tag for a_note has the same value as the line above. This pair and the a_main
      // pair are why this map has two more entries than layoutIds.
      sKeys.put("layout-sw620dp/a_note_0", R.layout.a_note);
      sKeys.put("layout/a_notice_board_0", R.layout.a_notice_board);
      sKeys.put("layout/a_notice_board_detail_0", R.layout.a_notice_board_detail);
      sKeys.put("layout/a_object_0", R.layout.a_object);
      sKeys.put("layout/a_password_0", R.layout.a_password);
      sKeys.put("layout/a_pdf_viewer_0", R.layout.a_pdf_viewer);
      sKeys.put("layout/a_processing_time_0", R.layout.a_processing_time);
      sKeys.put("layout/a_qna_board_0", R.layout.a_qna_board);
      sKeys.put("layout/a_qnaboard2_0", R.layout.a_qnaboard2);
      sKeys.put("layout/a_qnaboard_create_0", R.layout.a_qnaboard_create);
      sKeys.put("layout/a_qnaboard_detail_0", R.layout.a_qnaboard_detail);
      sKeys.put("layout/a_read_detail_0", R.layout.a_read_detail);
      sKeys.put("layout/a_real_eyes_0", R.layout.a_real_eyes);
      sKeys.put("layout/a_real_eyes_create_0", R.layout.a_real_eyes_create);
      sKeys.put("layout/a_real_eyes_detail_0", R.layout.a_real_eyes_detail);
      sKeys.put("layout/a_settings_0", R.layout.a_settings);
      sKeys.put("layout/a_sk_face_0", R.layout.a_sk_face);
      sKeys.put("layout/a_splash_screen_0", R.layout.a_splash_screen);
      sKeys.put("layout/a_thanks_0", R.layout.a_thanks);
      sKeys.put("layout/a_tutorial_0", R.layout.a_tutorial);
      // The f_ tags begin here. Values are R.layout ids, not internal indices, so renumbering
      // layoutIds and the case labels leaves this map unchanged.
      sKeys.put("layout/f_account_0", R.layout.f_account);
      sKeys.put("layout/f_account_info_0", R.layout.f_account_info);
      sKeys.put("layout/f_airline_0", R.layout.f_airline);
      sKeys.put("layout/f_announcement_0", R.layout.f_announcement);
      sKeys.put("layout/f_announcement_detail_0", R.layout.f_announcement_detail);
      sKeys.put("layout/f_camera_0", R.layout.f_camera);
      sKeys.put("layout/f_community_menu_0", R.layout.f_community_menu);
      sKeys.put("layout/f_help_faq_0", R.layout.f_help_faq);
      sKeys.put("layout/f_help_guide_function_0", R.layout.f_help_guide_function);
      sKeys.put("layout/f_help_guide_menu_0", R.layout.f_help_guide_menu);
      sKeys.put("layout/f_help_license_0", R.layout.f_help_license);
      sKeys.put("layout/f_help_menu_0", R.layout.f_help_menu);
      sKeys.put("layout/f_help_permission_0", R.layout.f_help_permission);
      sKeys.put("layout/f_help_version_0", R.layout.f_help_version);
      sKeys.put("layout/f_help_voice_0", R.layout.f_help_voice);
      sKeys.put("layout/f_help_youtube_0", R.layout.f_help_youtube);
      sKeys.put("layout/f_how_to_use_0", R.layout.f_how_to_use);
      sKeys.put("layout/f_how_to_use_detail_0", R.layout.f_how_to_use_detail);
      sKeys.put("layout/f_incheon_airport_menu_0", R.layout.f_incheon_airport_menu);
      sKeys.put("layout/f_incheon_airport_terminal_0", R.layout.f_incheon_airport_terminal);
      sKeys.put("layout/f_incheon_airport_terminal_one_0", R.layout.f_incheon_airport_terminal_one);
      sKeys.put("layout/f_incheon_airport_terminal_two_0", R.layout.f_incheon_airport_terminal_two);
      sKeys.put("layout/f_intro_first_0", R.layout.f_intro_first);
      sKeys.put("layout/f_intro_fourth_0", R.layout.f_intro_fourth);
      sKeys.put("layout/f_intro_second_0", R.layout.f_intro_second);
      sKeys.put("layout/f_intro_third_0", R.layout.f_intro_third);
      sKeys.put("layout/f_moving_terminal_0", R.layout.f_moving_terminal);
      sKeys.put("layout/f_note_detail_0", R.layout.f_note_detail);
      sKeys.put("layout/f_policy_0", R.layout.f_policy);
      sKeys.put("layout/f_policy_detail_0", R.layout.f_policy_detail);
      sKeys.put("layout/f_reset_password_0", R.layout.f_reset_password);
      // The i_ tags begin here. Every tag in this block uses the default layout folder and ends in
      // _0.
      sKeys.put("layout/i_announcement_row_0", R.layout.i_announcement_row);
      sKeys.put("layout/i_barcode_row_0", R.layout.i_barcode_row);
      sKeys.put("layout/i_bus_stop_row_0", R.layout.i_bus_stop_row);
      sKeys.put("layout/i_comment_row_0", R.layout.i_comment_row);
      sKeys.put("layout/i_custom_home_appliance_row_0", R.layout.i_custom_home_appliance_row);
      sKeys.put("layout/i_custom_qr_row_0", R.layout.i_custom_qr_row);
      sKeys.put("layout/i_detail_view_row_0", R.layout.i_detail_view_row);
      sKeys.put("layout/i_face_name_row_0", R.layout.i_face_name_row);
      sKeys.put("layout/i_face_registration_row_0", R.layout.i_face_registration_row);
      sKeys.put("layout/i_function_expandable_row_0", R.layout.i_function_expandable_row);
      sKeys.put("layout/i_help_license_row_0", R.layout.i_help_license_row);
      sKeys.put("layout/i_help_menu_0", R.layout.i_help_menu);
      sKeys.put("layout/i_help_mode_row_0", R.layout.i_help_mode_row);
      sKeys.put("layout/i_help_youtube_row_0", R.layout.i_help_youtube_row);
      sKeys.put("layout/i_home_appliance_child_row_0", R.layout.i_home_appliance_child_row);
      sKeys.put("layout/i_home_appliance_section_row_0", R.layout.i_home_appliance_section_row);
      sKeys.put("layout/i_how_to_use_row_0", R.layout.i_how_to_use_row);
      sKeys.put("layout/i_image_viewpager_0", R.layout.i_image_viewpager);
      sKeys.put("layout/i_incheon_airport_menu_row_0", R.layout.i_incheon_airport_menu_row);
      sKeys.put("layout/i_language_row_0", R.layout.i_language_row);
      sKeys.put("layout/i_menu_row_0", R.layout.i_menu_row);
      sKeys.put("layout/i_mode_row_0", R.layout.i_mode_row);
      sKeys.put("layout/i_more_row_0", R.layout.i_more_row);
      sKeys.put("layout/i_news2_row_0", R.layout.i_news2_row);
      sKeys.put("layout/i_news_row_0", R.layout.i_news_row);
      sKeys.put("layout/i_note_select_row_0", R.layout.i_note_select_row);
      sKeys.put("layout/i_object_row_0", R.layout.i_object_row);
      sKeys.put("layout/i_pdf_viewer_row_0", R.layout.i_pdf_viewer_row);
      sKeys.put("layout/i_processing_time_row_0", R.layout.i_processing_time_row);
      sKeys.put("layout/i_qna_board_row_0", R.layout.i_qna_board_row);
      sKeys.put("layout/i_real_eyes_row_0", R.layout.i_real_eyes_row);
      // Last entry. A tag matched in a switch but missing here would still get its binding from
      // getDataBinder(), but getLayoutId would return 0 for it.
      sKeys.put("layout/i_sk_face_row_0", R.layout.i_sk_face_row);
    }
  }
}
