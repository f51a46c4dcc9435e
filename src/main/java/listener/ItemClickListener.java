package listener;

import android.content.Intent;
import android.view.View;

import androidx.navigation.Navigation;

import app.dispatch3.CameraUtils;
import app.model.ListModel;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.help.menu.HelpMenuFragment;
import tuat.kr.sullivan.view.ui.tutorial.TutorialActivity;

/**
 * A tap on a row of a list; type picks the screen, and target must match it. Type 1 is the help
 * menu (HelpMenuFragment): the tapped entry's help page opens.
 */
public final class ItemClickListener implements app.adapter.ItemClickListener {
    public final Object target;
    public final int type;

    public ItemClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onItemClick(View view, int position) {
        switch (type) {
            case 1:
                openHelpPage((HelpMenuFragment) target, position);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the help page of the entry at the position, by its help type (AppUtils.mapFlashMode):
     * the tutorial is its own screen, the other pages are destinations of the help screen's
     * navigation graph. A position past the list does nothing.
     */
    private static void openHelpPage(HelpMenuFragment fragment, int position) {
        ListModel item = fragment.adapter.getItem(position);
        if (item == null) {
            return;
        }
        switch (CameraUtils.ordinalOf(item.helpType)) {
            case 0:
                // The tutorial as help: not its first run, so it shows its toolbar and goes back here.
                Intent intent = new Intent(fragment.requireContext(), TutorialActivity.class);
                intent.putExtra("tutorial_first", false);
                fragment.startActivity(intent);
                break;
            case 1:
                Navigation.findNavController(fragment.requireView()).navigate(R.id.action_helpMenuFragment_to_howToUseFragment, null);
                break;
            case 2:
                Navigation.findNavController(fragment.requireView()).navigate(R.id.action_helpMenuFragment_to_helpFaqFragment, null);
                break;
            case 3:
                Navigation.findNavController(fragment.requireView()).navigate(R.id.action_helpMenuFragment_to_helpYoutubeFragment, null);
                break;
            case 4:
                Navigation.findNavController(fragment.requireView()).navigate(R.id.action_helpMenuFragment_to_helpPermissionFragment, null);
                break;
            case 5:
                Navigation.findNavController(fragment.requireView()).navigate(R.id.action_helpMenuFragment_to_helpLicenseFragment, null);
                break;
            case 6:
                Navigation.findNavController(fragment.requireView()).navigate(R.id.action_helpMenuFragment_to_helpVersionFragment, null);
                break;
            case 7:
                Navigation.findNavController(fragment.requireView()).navigate(R.id.action_helpMenuFragment_to_helpVoiceFragment, null);
                break;
            default:
                break;
        }
    }
}
