package tuat.kr.sullivan.view.ui.my.page;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.VoiceToolbarBinding2;
import app.mypage.MyPageViewModel;
import app.ui.BaseActivity;

import mypage.TitleListener;

import tuat.kr.sullivan.R;
import tuat.kr.sullivan.view.ui.intro.SplashScreenActivity;

/**
 * The user's account page: a navigation host whose graph starts at the account info (quota and
 * donation) and leads to the account list (password, logout, withdrawal) and the policies. The
 * toolbar title follows the destination. Leaving after a logout or withdrawal returns RESULT_OK
 * with "data"; an invalid user returns RESULT_OK with "finish".
 */
public class MyPageActivity extends BaseActivity {
    public static final int DEFAULT_RESULT = 0;

    public MyPageViewModel viewModel;
    public VoiceToolbarBinding2 binding;
    public NavController navController;

    /**
     * True while the start destination (the my page itself) is shown; set by TitleListener.
     */
    public boolean isUsingAccount = true;

    /**
     * Set once the user has donated the PDF quota on this page.
     */
    public boolean usedQuota = false;

    @Override
    public final String getScreenName() {
        return MyPageActivity.class.getSimpleName();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.a_my_page;
    }

    @Override
    public final MyPageViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The title text inside the toolbar, which follows the navigation destination.
     */
    public final TextView getTitleView() {
        return findViewById(R.id.tvTitle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (VoiceToolbarBinding2) dataBinding;
        viewModel.setView(this);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().show();

        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHostFragment))
                .getNavController();
        navController.addOnDestinationChangedListener(new TitleListener(this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        // Inner destinations go back in the graph; the start destination closes the page.
        if (!navController.popBackStack()) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    /**
     * After a logout or withdrawal: the caller learns that the account changed.
     */
    public final void finishWithData() {
        Intent intent = new Intent();
        intent.putExtra("data", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The server no longer knows the user: every screen up to the main one closes.
     */
    public final void finishWithFinishFlag() {
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Called once the sign-out has completed and the stored account was cleared: the launcher
     * starts again in a new task, which shows the sign-in for a user who is not logged in.
     */
    public final void refreshLoginState() {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The password screen (9015) reports an invalid user with "finish".
        if (requestCode == 9015 && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra("finish", false)) {
            finishWithFinishFlag();
        }
    }
}
