package pond;

import testing.Merchant;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import merchant.drawnumber.DrawNumberViewModel;
import merchant.drawnumber.DrawNumberViewModel.DrawResult;
import testing.StubServerRule;

/** The draw states the drawing screens rest on: settings change only before the draw starts. */
@RunWith(RobolectricTestRunner.class)
public class DrawStateTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    @Before
    public void login() {
        Merchant.login(SERVER, "13800000001");
    }

    private static int state(DrawNumberViewModel vm) {
        vm.getDrawNumbers().setValue(null);
        vm.drawTicket("1");
        StubServerRule.awaitMain(() -> vm.getDrawNumbers().getValue() != null);
        return vm.getDrawNumbers().getValue().isDraw();
    }

    private static DrawResult result(DrawNumberViewModel vm, Runnable call) {
        vm.getStatus().setValue(null);
        call.run();
        StubServerRule.awaitMain(() -> vm.getStatus().getValue() != null);
        return vm.getStatus().getValue();
    }

    @Test
    public void settingsAreSavedOnlyBeforeTheDraw() {
        DrawNumberViewModel vm = new DrawNumberViewModel();
        assertEquals(0, state(vm));
        assertEquals(DrawResult.SUCCESS, result(vm, () -> vm.saveTicketDraw("1", "0", "0", "99", "1", "30")));
        assertEquals(DrawResult.SUCCESS, result(vm, () -> vm.drawNumber("1", "99")));
        assertEquals(1, state(vm));
        assertEquals(DrawResult.ERROR, result(vm, () -> vm.saveTicketDraw("1", "0", "0", "99", "1", "30")));
        assertEquals(DrawResult.ERROR, result(vm, () -> vm.drawNumber("1", "99")));
    }
}
