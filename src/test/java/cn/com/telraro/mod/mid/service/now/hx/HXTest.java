/*
 * Robolectric test that HXActivity, given a code extra, shows the code as text in tvCode and sets
 * a drawable, the QR image, in codeImage; no backend server is started.
 */
package cn.com.telraro.mod.mid.service.now.hx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.telraro.mod.mid.R;

/** The redemption code as text and as QR code. */
@RunWith(RobolectricTestRunner.class)
public class HXTest {
    @Test
    public void showsTheCodeAndItsQrCode() {
        // The code reaches the screen only through the code extra.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), HXActivity.class).putExtra("code", "83920174");
        HXActivity a = Robolectric.buildActivity(HXActivity.class, in).setup().get();
        assertEquals("83920174", ((TextView) a.findViewById(R.id.tvCode)).getText().toString());
        assertNotNull(((ImageView) a.findViewById(R.id.codeImage)).getDrawable());
    }
}
