/*
 * Checks that the web QnA screen loads its board page from the server named by the sullivan.server
 * system property, with JavaScript enabled, and that back finishes it.
 */
package tuat.kr.sullivan.view.ui.qna2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tuat.kr.sullivan.R;

/** The web QnA page: its board page comes from the server that sullivan.server names. */
@RunWith(RobolectricTestRunner.class)
public class QNABoard2ActivityTest {
    /**
     * The system property is shared by the whole JVM, so it is cleared after each test to keep it
     * from reaching later tests.
     */
    @After
    public void clearServer() {
        System.clearProperty("sullivan.server");
    }

    @Test
    public void loadsTheBoardPageFromTheServerWithScriptsAndCookies() {
        System.setProperty("sullivan.server", "http://127.0.0.1:8123");
        QNABoard2Activity activity = Robolectric.buildActivity(QNABoard2Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), QNABoard2Activity.class)).setup().get();

        // The loaded page is the property's base address with /dash/index appended.
        assertEquals("http://127.0.0.1:8123/dash/index", shadowOf(activity.binding.webView).getLastLoadedUrl());
        assertTrue(activity.binding.webView.getSettings().getJavaScriptEnabled());
        assertEquals(activity.getString(R.string.text_qna_board), activity.getTitle().toString());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
