/*
 * Builds the help guide list when the object is created, after the CommandViewModel superclass has
 * stored the context, config and service. One GuideModel is made per title from three parallel
 * resource arrays of icons, titles and contents. Then, for each language code named in the switch,
 * an auto-save guide built from two string resources is inserted at position 6. The typed icon
 * array is recycled once every icon id has been read.
 */
package app.help;

import android.content.Context;
import android.content.res.TypedArray;

import app.api.ApiService;
import app.repository.AppConfig;
import app.model.GuideModel;
import app.ui.CommandViewModel;

import java.util.ArrayList;

import tuat.kr.sullivan.R;

public final class HelpGuideAdapter extends CommandViewModel<Object> {

  /**
   * Guide entries in display order, filled by the constructor; it is public, so other code reads
   * this list directly.
   */
  public final ArrayList<GuideModel> guides = new ArrayList<>();

  public HelpGuideAdapter(Context context, AppConfig config, ApiService apiService) {
    super(context, config, apiService);

    guides.clear();
    // The three arrays are read by the same index: entry i takes titles[i], contents[i] and icon
    // i, so contents and icons need at least as many entries as titles.
    final String[] titles = this.context.getResources().getStringArray(R.array.help_guide_function_titles);
    final String[] contents = this.context.getResources().getStringArray(R.array.help_guide_function_contents);
    final TypedArray icons = this.context.getResources().obtainTypedArray(R.array.help_guide_function_icons);
    for (int i = 0; i < titles.length; i++) {
      // The -1 is the id returned when icon entry i holds no resource.
      guides.add(new GuideModel(icons.getResourceId(i, -1),
        titles[i], contents[i]));
    }
    GuideModel model = null;
    // A null language would make this String switch throw NullPointerException. Each listed code
    // inserts the same auto-save entry, and an unlisted code such as "ja" leaves the list as
    // loaded.
    switch (this.getLanguage()) {
      case "en":
      case "de":
      case "fr":
      case "es":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        // Inserting at index 6 needs at least six loaded entries, or ArrayList throws
        // IndexOutOfBoundsException; with 8 titles the new entry becomes the 7th item, old items 6
        // and 7 move to 7 and 8, and the list holds 9.
        guides.add(6, model);
        break;
      case "ko":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
      case "it":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
      case "pt":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
      case "nl":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
      case "hu":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
      case "fi":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
      case "tr":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
      case "pl":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
      case "nb":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
      case "ca":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
      case "ro":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
      case "sv":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
      case "da":
        model = new GuideModel(R.drawable.ic_doc_autosave, this.context.getString(R.string.text_fab_menu_auto_save),
          this.context.getString(R.string.text_fab_menu_auto_save_content));
        guides.add(6, model);
        break;
    }
    // Recycling hands the TypedArray back for reuse, so it must come after the loop has read every
    // icon id and the array must not be used afterwards.
    if (icons != null) {
      icons.recycle();
    }
  }
}
