/*
 * Walks IncheonAirportActivity through its navigation graph by tapping menu rows found by their
 * text, from the menu to the terminal list, to terminal 2, and back with two back presses. Rows
 * are found among the laid-out children of the one recycler view, so every lookup first lays the
 * list out tall enough to hold all rows. Checks compare navigation destinations, action bar titles
 * and the visible row texts with the app's string arrays.
 */
package tuat.kr.sullivan.view.ui.incheon.airport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.adapter.MenuAdapter;
import tuat.kr.sullivan.R;
import tuat.kr.sullivan.TestSupport;

/** The airport guide: from its menu to terminal 2's floors and back. */
@RunWith(RobolectricTestRunner.class)
public class IncheonAirportActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call lays the list out again at 1080 by 10000 pixels, because getChildCount only counts
     * rows that are laid out and the rows change after each navigation.
     */
    private static RecyclerView list(IncheonAirportActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestSupport.layOut(list, 1080, 10000);
        return list;
    }

    /** Taps the menu row that shows the text. */
    private static void tap(IncheonAirportActivity activity, String text) {
        RecyclerView list = list(activity);
        for (int i = 0; i < list.getChildCount(); i++) {
            MenuAdapter.MenuViewHolder row = (MenuAdapter.MenuViewHolder) list.getChildViewHolder(list.getChildAt(i));
            if (text.equals(row.binding.tvText.getText().toString())) {
                row.binding.llContainer.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("No row " + text);
    }

    /**
     * Collects the text of the given view id from each row and skips rows without that view, so
     * section headings and item titles can be read apart.
     */
    private static List<String> texts(IncheonAirportActivity activity, int id) {
        RecyclerView list = list(activity);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void theMenuGoesToTerminalTwoWhichListsItsFloorsAndBackReturns() {
        IncheonAirportActivity activity = Robolectric.buildActivity(IncheonAirportActivity.class).setup().get();
        idle();
        NavController navigation = ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.navHostFragment)).getNavController();
        assertEquals(R.id.incheonAirportMenuFragment, navigation.getCurrentDestination().getId());

        tap(activity, activity.getString(R.string.text_icn_terminal));
        assertEquals(activity.getString(R.string.text_icn_terminal), activity.getSupportActionBar().getTitle().toString());
        tap(activity, activity.getString(R.string.text_icn_terminal_2));

        assertEquals(R.id.incheonAirportTerminalTwoFragment, navigation.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.text_icn_terminal_2), activity.getSupportActionBar().getTitle().toString());
        // The headings must equal the floor array in order, one per floor.
        assertEquals(List.of(activity.getResources().getStringArray(R.array.airline_terminal_2_floor)),
                texts(activity, R.id.tvSection));
        // Each floor lists what it holds, under its own heading (5F first, then 4F...).
        List<String> rows = texts(activity, R.id.tvTitle);
        assertEquals(List.of(activity.getResources().getStringArray(R.array.airline_terminal_2_5f)).get(0), rows.get(0));
        assertEquals(List.of(activity.getResources().getStringArray(R.array.airline_terminal_2_4f)).get(0), rows.get(1));

        // Two back presses undo the two taps: the first returns to the terminal list, the second
        // to the menu, whose title is then restored.
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        idle();
        assertEquals(R.id.incheonAirportMenuFragment, navigation.getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.text_menu_incheon_airport), activity.getSupportActionBar().getTitle().toString());
    }
}
