/*
 * Resolves Android data-binding objects for this app's layouts: given an inflated root view and
 * its layout resource id, it picks the matching binding class and constructs it over that view. A
 * static table turns each of 38 layout ids into a local index from 1 to 38. The single-view
 * getDataBinder switches on that index and accepts the view only if its root tag equals the
 * expected "layout/<name>_0" string. getLayoutId runs the other way, from such a tag string back
 * to the layout id, through a map that is built on first use. collectDependencies hands the
 * framework one further mapper from the library's baseAdapters package, and both tables are filled
 * only in static initializers.
 */
package com.beldalia.lawsandregulations;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldalia.lawsandregulations.databinding.CertificateInfoBindingImpl;
import com.beldalia.lawsandregulations.databinding.SettingsBindingImpl;
import com.beldalia.lawsandregulations.databinding.AccountSafeBindingImpl;
import com.beldalia.lawsandregulations.databinding.SelectedLawsBindingImpl;
import com.beldalia.lawsandregulations.databinding.ProductTypeBindingImpl;
import com.beldalia.lawsandregulations.databinding.LawDetailBindingImpl;
import com.beldalia.lawsandregulations.databinding.FeedbackBinding;
import com.beldalia.lawsandregulations.databinding.QuestionDetailBinding;
import com.beldalia.lawsandregulations.databinding.LawListBinding;
import com.beldalia.lawsandregulations.databinding.LoginBinding;
import com.beldalia.lawsandregulations.databinding.MainBinding;
import com.beldalia.lawsandregulations.databinding.ModifyPasswordBindingImpl;
import com.beldalia.lawsandregulations.databinding.WebViewBindingImpl;
import com.beldalia.lawsandregulations.databinding.ToolbarWebViewBindingImpl;
import com.beldalia.lawsandregulations.databinding.RegisterBindingImpl;
import com.beldalia.lawsandregulations.databinding.SearchLawsBindingImpl;
import com.beldalia.lawsandregulations.databinding.FontSizeBindingImpl;
import com.beldalia.lawsandregulations.databinding.LinearContainerBindingImpl;
import com.beldalia.lawsandregulations.databinding.ViewPagerBindingImpl;
import com.beldalia.lawsandregulations.databinding.AgreementBinding;
import com.beldalia.lawsandregulations.databinding.ClassifyBaseBindingImpl;
import com.beldalia.lawsandregulations.databinding.CateItemBinding;
import com.beldalia.lawsandregulations.databinding.QuestionBinding;
import com.beldalia.lawsandregulations.databinding.ContentBinding;
import com.beldalia.lawsandregulations.databinding.CollectItemBindingImpl;
import com.beldalia.lawsandregulations.databinding.LawItemBindingImpl;
import com.beldalia.lawsandregulations.databinding.SingleTextBindingImpl;
import com.beldalia.lawsandregulations.databinding.TextValueBindingImpl;
import com.beldalia.lawsandregulations.databinding.TitleTextBindingImpl;
import com.beldalia.lawsandregulations.databinding.ViewModelTextBindingImpl;
import com.beldalia.lawsandregulations.databinding.LawListContainerBindingImpl;
import com.beldalia.lawsandregulations.databinding.ClassifyBindingImpl;
import com.beldalia.lawsandregulations.databinding.LawsListBinding;
import com.beldalia.lawsandregulations.databinding.LawsSearchBinding;
import com.beldalia.lawsandregulations.databinding.SettingBinding;
import com.beldalia.lawsandregulations.databinding.LawsListBindingBaseImpl;
import com.beldalia.lawsandregulations.databinding.TextBinding;
import com.beldalia.lawsandregulations.databinding.SizeSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data-binding library's DataBinderMapper with no instance fields, so every
 * instance answers from the same two static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the local indices used by getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is reserved
    // to mean "not one of this mapper's layouts". Each index must match a case label in
    // getDataBinder; for example, activity_login is stored as 10, and case 10 builds LoginBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_pharmnet, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_cate, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_trad, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_back, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_law_list, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_privacy, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_policy, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_font, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_classify, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_classify, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_classify_item, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_help, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_home_item, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_law_collect, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_law_list, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_law_name, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_spinner, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_spinner_dropdown, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detial_item, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_law_list, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_classify, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_collect, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_home, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_setting, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_law_list, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_history_item, 37);
    // The highest index, 38, equals both the initial capacity given to the SparseIntArray and the
    // number of case labels below; a new layout would take index 39 and need its own case with its
    // own tag literal.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_font_size, 38);
  }

  /**
   * Returns the other mappers the framework should also consult: here exactly one, the mapper in
   * the library's baseAdapters package. A new list is built on each call, so changing the returned
   * list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. The result is null only when layoutId is not in the
   * lookup table; for a mapped layout the method either returns a new binding or throws. Example:
   * R.layout.frame_home maps to index 34, and a root tagged "layout/frame_home_0" yields a new
   * LawsSearchBinding over that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Any id absent from the table, such as a layout that belongs to another module, comes back as
    // 0 here and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view of an unrelated layout is
      // never rejected by this method.
      final Object tag = view.getTag();
      // A known layout whose root has no tag gets a RuntimeException rather than the
      // IllegalArgumentException used for a wrong tag. Because this check runs before the switch,
      // it applies to all 38 cases alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal rather than on the tag, so a tag that is not
      // a String simply fails to match and reaches the throw. The literal must be identical to the
      // sKeys key for the same layout, since getLayoutId resolves tags through those keys.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            return new CertificateInfoBindingImpl(bindingComponent, view);
          }
          // Reached when the index is known but the tag names another layout, for example index 1
          // with a root tagged "layout/activity_main_0". The message carries the received tag so
          // the mismatch can be seen in the stack trace.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_about_pharmnet_0".equals(tag)) {
            return new SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_pharmnet is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new AccountSafeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_adjust_cate_0".equals(tag)) {
            return new SelectedLawsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_adjust_cate is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_choose_trad_0".equals(tag)) {
            return new ProductTypeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_trad is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new LawDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            // Some cases, starting here, construct classes without the Impl suffix; every case
            // still passes the same two arguments, so each class named in this switch needs a
            // constructor taking (DataBindingComponent, View).
            return new FeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_help_0".equals(tag)) {
            return new QuestionDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_law_list_0".equals(tag)) {
            return new LawListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_law_list is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ModifyPasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_other_privacy_0".equals(tag)) {
            return new WebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_privacy is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ToolbarWebViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchLawsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_set_font_0".equals(tag)) {
            return new FontSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_font is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new LinearContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_sub_classify_0".equals(tag)) {
            return new ViewPagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sub_classify is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new AgreementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/adapter_classify_0".equals(tag)) {
            return new ClassifyBaseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_classify is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/adapter_classify_item_0".equals(tag)) {
            return new CateItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_classify_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/adapter_help_0".equals(tag)) {
            return new QuestionBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_help is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/adapter_home_item_0".equals(tag)) {
            return new ContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_home_item is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/adapter_law_collect_0".equals(tag)) {
            return new CollectItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_law_collect is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/adapter_law_list_0".equals(tag)) {
            return new LawItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_law_list is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/adapter_law_name_0".equals(tag)) {
            return new SingleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_law_name is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/adapter_spinner_0".equals(tag)) {
            return new TextValueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_spinner is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/adapter_spinner_dropdown_0".equals(tag)) {
            return new TitleTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_spinner_dropdown is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/detial_item_0".equals(tag)) {
            return new ViewModelTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detial_item is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_law_list_0".equals(tag)) {
            return new LawListContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_law_list is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/frame_classify_0".equals(tag)) {
            return new ClassifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frame_classify is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/frame_collect_0".equals(tag)) {
            return new LawsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frame_collect is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/frame_home_0".equals(tag)) {
            return new LawsSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frame_home is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/frame_setting_0".equals(tag)) {
            return new SettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for frame_setting is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/layout_law_list_0".equals(tag)) {
            return new LawsListBindingBaseImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_law_list is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/layout_search_history_item_0".equals(tag)) {
            return new TextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_history_item is invalid. Received: " + tag);
        }
        // This is the last case, and no larger index can occur because the table holds no value
        // above 38; that is why the switch needs no default branch.
        case  38: {
          if ("layout/layout_set_font_size_0".equals(tag)) {
            return new SizeSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_set_font_size is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id was not in the table, because every mapped index either
    // returns or throws inside its case.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It inspects only views[0]. For a mapped
   * layout it only checks that this first view carries a tag, and every path that does not throw
   * returns null, so no layout in this table gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, which keeps the later views[0] read in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same rule as the single-view path: a known layout whose first view has no tag throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse lookup: takes a root-view tag string and returns the layout resource id, or 0 when the
   * tag is null or unknown. For example, "layout/adapter_spinner_0" returns
   * R.layout.adapter_spinner, while "layout/adapter_spinner_1" returns 0 because only the _0 forms
   * are registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also avoids touching InnerBrLookup, whose map is built only on first
    // access to sKeys.
    if(tag == null) {
      return 0;
    }
    Integer layoutId = InnerBrLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing a missing entry would
    // throw NullPointerException. Here 0 is the shared "not found" value, the same value
    // SparseIntArray returns for an unknown key in getDataBinder.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Holder class whose static map is filled when sKeys is first used, not when
   * DataBinderMapperImpl loads; this follows from Java's class-initialization rules. In this class
   * only getLayoutId reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are tag strings of the form "layout/<layout name>_0", and values are R.layout resource
     * ids. The initial capacity of 38 matches the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Entries follow the same layout order as INTERNAL_LAYOUT_ID_LOOKUP, and each key is the
      // exact literal that getDataBinder compares for that layout. If a key and its literal
      // differed, getLayoutId and getDataBinder would disagree about the same tag.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_about_pharmnet_0", R.layout.activity_about_pharmnet);
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_adjust_cate_0", R.layout.activity_adjust_cate);
      sKeys.put("layout/activity_choose_trad_0", R.layout.activity_choose_trad);
      sKeys.put("layout/activity_detail_0", R.layout.activity_detail);
      sKeys.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      sKeys.put("layout/activity_help_0", R.layout.activity_help);
      sKeys.put("layout/activity_law_list_0", R.layout.activity_law_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_other_privacy_0", R.layout.activity_other_privacy);
      sKeys.put("layout/activity_privacy_policy_0", R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_font_0", R.layout.activity_set_font);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_sub_classify_0", R.layout.activity_sub_classify);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      sKeys.put("layout/adapter_classify_0", R.layout.adapter_classify);
      sKeys.put("layout/adapter_classify_item_0", R.layout.adapter_classify_item);
      sKeys.put("layout/adapter_help_0", R.layout.adapter_help);
      sKeys.put("layout/adapter_home_item_0", R.layout.adapter_home_item);
      sKeys.put("layout/adapter_law_collect_0", R.layout.adapter_law_collect);
      sKeys.put("layout/adapter_law_list_0", R.layout.adapter_law_list);
      sKeys.put("layout/adapter_law_name_0", R.layout.adapter_law_name);
      sKeys.put("layout/adapter_spinner_0", R.layout.adapter_spinner);
      sKeys.put("layout/adapter_spinner_dropdown_0", R.layout.adapter_spinner_dropdown);
      sKeys.put("layout/detial_item_0", R.layout.detial_item);
      sKeys.put("layout/fragment_law_list_0", R.layout.fragment_law_list);
      sKeys.put("layout/frame_classify_0", R.layout.frame_classify);
      sKeys.put("layout/frame_collect_0", R.layout.frame_collect);
      sKeys.put("layout/frame_home_0", R.layout.frame_home);
      sKeys.put("layout/frame_setting_0", R.layout.frame_setting);
      sKeys.put("layout/layout_law_list_0", R.layout.layout_law_list);
      sKeys.put("layout/layout_search_history_item_0", R.layout.layout_search_history_item);
      // Thirty-eight entries in all. A tag added here without a matching row in
      // INTERNAL_LAYOUT_ID_LOOKUP would resolve to a layout id that getDataBinder then treats as
      // unknown, so it would return null for it.
      sKeys.put("layout/layout_set_font_size_0", R.layout.layout_set_font_size);
    }
  }
}
