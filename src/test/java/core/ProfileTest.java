/*
 * Opens PersonalInfoActivity for a logged-in merchant and waits for the nickname from the server.
 * It then taps logout and checks three things: the login is cleared, LoginActivity is started and
 * the profile screen finishes.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.StubServerRule.awaitMain;

import android.widget.TextView;

import com.ixlelor.merchant.login.LoginActivity;
import com.ixlelor.merchant.ui.user.personalinfo.PersonalInfoActivity;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import account.LoginManager;
import testing.Merchant;
import testing.StubServerRule;

/** The merchant's profile, and logout from it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Test
    public void profileShowsTheMerchantAndLogsOut() {
        Merchant.login(SERVER, "13800000001");
        PersonalInfoActivity info = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        TextView name = ((app.binding2.UserPersonalInfoBinding) info.getBinding()).nickname;
        // The nickname is filled in when the profile request answers, so the wait is on its
        // length.
        awaitMain(() -> name.getText().length() > 0);
        assertEquals("王老板", name.getText().toString());
        ((app.binding2.UserPersonalInfoBinding) info.getBinding()).logoutButton.performClick();
        // Logout clears the login at once: no looper idling comes before this check.
        assertFalse(LoginManager.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        assertTrue(info.isFinishing());
    }

}
