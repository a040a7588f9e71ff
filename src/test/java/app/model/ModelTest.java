/*
 * Checks the model classes' JSON mapping and value semantics. A sample config written with the
 * server's snake_case names must parse through Gson into a ConnectResponse whose equals, hashCode
 * and toString go by field values. Optional.Item must compare by value, while Optional.Empty
 * instances stay distinct.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ModelTest {
    private static final String CONFIG = "{\"success\":true,\"message\":\"ok\",\"ad_network\":\"Admob\","
            + "\"admob\":{\"banner_id\":\"b\",\"interstitial_id\":\"i\",\"rewarded_interstitial_id\":\"r\","
            + "\"native_ad_id\":\"n\",\"app_open_id\":\"o\"},\"iron_source\":{\"app_key\":\"k\"}}";

    @Test
    public void configReadsByJsonNamesAndComparesByValue() {
        ConnectResponse first = new Gson().fromJson(CONFIG, ConnectResponse.class);
        ConnectResponse second = new Gson().fromJson(CONFIG, ConnectResponse.class);
        // Two separate parses of the same text must be equal and hash alike.
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        assertEquals("Connect(success=true, message=ok, admob=Admob(bannerId=b, interstitialId=i, "
                + "rewardInterstitialId=r, nativeAdvancedId=n, appOpenId=o), ironSource=Ironsource(appKey=k), "
                + "adNetwork=Admob)", first.toString());
        // The JSON name rewarded_interstitial_id must land in the field read by this getter.
        assertEquals("r", first.getAdmob().getRewardedInterstitialId());
        // Changing only the nested app key must break equality, so nested objects take part in
        // equals.
        assertNotEquals(first, new Gson().fromJson(CONFIG.replace("\"k\"", "\"other\""), ConnectResponse.class));
        // An IronSourceConfig with no field set must hash to zero.
        assertEquals(0, new IronSourceConfig().hashCode());
    }

    @Test
    public void optionalItemsCompareByValueAndEmptiesByIdentity() {
        assertEquals(new Optional.Item<>("a"), new Optional.Item<>("a"));
        assertEquals(new Optional.Item<>(null).hashCode(), 0);
        assertEquals("Item(item=a)", new Optional.Item<>("a").toString());
        // Each Empty is equal only to itself.
        assertNotEquals(new Optional.Empty<>(), new Optional.Empty<>());
    }
}
