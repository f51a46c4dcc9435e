/*
 * For a language row, a click stores the tapped locale's language in the owning LanguageAdapter
 * and refreshes the list; for any other kind it closes the drawers of a MainActivity.
 */
package app.adapter;

import android.view.View;

import java.util.Locale;

import tuat.kr.sullivan.view.ui.main.MainActivity;

// Click handler shared by the language list (kind 0) and the main menu (any other kind).
public final class LanguageClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Cast to LanguageAdapter for kind 0 and to MainActivity otherwise, so an item that does not
     * match its kind fails with ClassCastException on click.
     */
    public final Object item;

    public LanguageClickListener(final Object item, final int kind) {

        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {

            case 0: {
                selectLanguage((Object)view);
                break;
            }
            default: {
                closeMenu();
                break;
            }
        }
    }

    private void selectLanguage(final Object view) {

        final LanguageAdapter adapter = (LanguageAdapter) item;
        // Reads the Locale that LanguageAdapter.getView set as the tag of the row container.
        final Locale locale = (Locale) ((View) view).getTag();
        final String language = locale.getLanguage().toLowerCase();

        try {

            adapter.selectedLanguage = language;
        } catch (Exception e) {

            e.toString();
        } finally {

            // Done in finally so the list is redrawn and the check mark moves even when storing
            // the code failed.
            adapter.notifyDataSetChanged();
        }

        locale.toString();
    }

    private void closeMenu() {

        final MainActivity activity = (MainActivity) item;
        try {

            activity.binding.drawerLayout.closeDrawers();
        } catch (Exception e) {

            e.getMessage();
        }
    }
}
