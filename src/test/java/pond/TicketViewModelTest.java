/*
 * Robolectric tests that call TicketViewModel directly against a stub server, with the merchant
 * logged in before each test. Results arrive asynchronously in the model's LiveData, so each check
 * waits until the observed value turns non-null and then reads it.
 */
package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import merchant.ticket.TicketViewModel;
import merchant.ticket.TicketViewModel.TicketStatus;
import testing.StubServerRule;

/** The control centre's model: its collect mode switch, refused (code -2) once fish were collected. */
@RunWith(RobolectricTestRunner.class)
public class TicketViewModelTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    @Test
    public void collectModeSwitchReportsEachOutcome() {
        TicketViewModel vm = new TicketViewModel();
        // With no fish collected yet, switching the mode is accepted and reported as
        // SETCOLLECTDATA.
        vm.saveCollectWeight("2", "2");
        StubServerRule.awaitMain(() -> vm.getStatus().getValue() != null);
        assertEquals(TicketStatus.SETCOLLECTDATA, vm.getStatus().getValue());

        // The status is reset to null so the wait below sees the second answer and not the
        // leftover first one.
        vm.getStatus().setValue(null);
        // The second switch is refused: the model reports TIGSETNUM and keeps the server's message
        // for getMessage.
        vm.saveCollectWeight("1", "2");
        StubServerRule.awaitMain(() -> vm.getStatus().getValue() != null);
        assertEquals(TicketStatus.TIGSETNUM, vm.getStatus().getValue());
        assertEquals("已有收鱼记录，不能切换收鱼模式", vm.getMessage());
    }

    @Test
    public void controlCentreInfoIsLoaded() {
        TicketViewModel vm = new TicketViewModel();
        vm.loadControlCenterInfo("1");
        StubServerRule.awaitMain(() -> vm.getControlCenterInfo().getValue() != null);
        // The loaded info must be for control centre 1, the id that was requested; it is compared
        // as text.
        assertEquals("1", String.valueOf(vm.getControlCenterInfo().getValue().getId()));
    }
}
