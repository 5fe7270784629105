/*
 * Sends the same receive-rewards request twice through ApiClient.request to a local VelteroServer.
 * The first answer carries 3000 coins. The second carries no data and an error code, which
 * ErrorMessages.describe maps to the repeated-new-user-gift message.
 */
package app.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zenralix.matrix.ApiClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import nano.Veltero$ReceiveRewardsRequest;
import nano.Veltero$ReceiveRewardsResponse;
import veltero.VelteroServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiClientErrorTest {
    /**
     * A fresh server for each test instance, stopped in tearDown so that its port is released.
     */
    private final VelteroServer server = new VelteroServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void secondNewUserGiftGivesMappedError() throws Exception {
        ApiConfig.INSTANCE.setBaseUrl(server.start());
        Veltero$ReceiveRewardsRequest req = new Veltero$ReceiveRewardsRequest();
        // The URL is built from the base URL that setBaseUrl just stored, so the call goes to the
        // local server.
        String url = ApiConfig.INSTANCE.getBaseUrl() + "/cm/veltero/receive_rewards";
        ApiClient.Response<Veltero$ReceiveRewardsResponse> first = ApiClient.request(
                RuntimeEnvironment.getApplication(), url, req, Veltero$ReceiveRewardsResponse.class);
        assertEquals(3000, first.getData().coins);
        ApiClient.Response<Veltero$ReceiveRewardsResponse> again = ApiClient.request(
                RuntimeEnvironment.getApplication(), url, req, Veltero$ReceiveRewardsResponse.class);
        // The refused request comes back as a response with null data and a code, not as an
        // exception.
        assertNull(again.getData());
        assertEquals("不能重复领取新用户礼包", ErrorMessages.INSTANCE.describe(again.getCode()));
    }
}
