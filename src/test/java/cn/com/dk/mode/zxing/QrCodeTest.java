/*
 * Checks that the QR bitmap from DKZxingManager decodes back to its source text with ZXing's own
 * reader, and that empty text produces no bitmap at all.
 */
package cn.com.dk.mode.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The QR code that the member card shows reads back as the text it was made from. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    @Test
    public void qrCodeReadsBackAndEmptyTextGivesNone() throws Exception {
        Bitmap qr = DKZxingManager.getInstances().createQRCode("inviteCode=2");
        // The bitmap's ARGB pixels are copied into an int array, which RGBLuminanceSource turns
        // into luminance values and HybridBinarizer thresholds for QRCodeReader.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)));
        assertEquals("inviteCode=2", new QRCodeReader().decode(image).getText());

        // Empty input returns null rather than a blank bitmap.
        assertNull(DKZxingManager.getInstances().createQRCode(""));
    }
}
