/*
 * Robolectric tests of DKUploadActivity, driving it through faked activity results and reading its
 * output from EventBusManager. open builds the activity from DKIntentFactory's upload intent with
 * an 800x800 bean, a name and the key "main". The gallery test feeds a pick, checks the crop
 * request and expects a posted bean with the cropped path and key, and a finishing screen. The
 * camera test cancels the crop and expects no post and an open screen. setUp clears FileProvider's
 * root cache and registers the receiver; tearDown unregisters it.
 */
package cn.com.dk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import cn.com.ralbevo.backend.MineFixture;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Map;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.bean.DKUploadBean;
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.ralbevo.R;

/** Picks an image from the gallery, crops it, and hands the cropped file to the caller's key. */
@RunWith(RobolectricTestRunner.class)
public class UploadImageTest {

    /**
     * Robolectric's application, used to grant permissions and to resolve the upload intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final Receiver receiver = new Receiver();

    /** Stands where the callers (MainActivity, my info, ...) take the result. */
    public static final class Receiver {
        /**
         * JUnit makes a new test instance, and so a new receiver, for each method, so this starts
         * null in every test.
         */
        DKEbCutSuccessBean got;

        /**
         * EventBusManager delivers DKEbCutSuccessBean events here once setUp has registered the
         * receiver.
         */
        public void onEventMainThread(DKEbCutSuccessBean bean) {
            got = bean;
        }
    }

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the roots it resolved in a static cache: those of an earlier test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        EventBusManager.getInstance().register(receiver);
    }

    @After
    public void tearDown() {
        // Without this, the shared bus would keep feeding an earlier test's receiver.
        EventBusManager.getInstance().unregister(receiver);
    }

    private DKUploadActivity open() {
        DKUploadBean bean = new DKUploadBean();
        bean.setWidth(800);
        bean.setHeight(800);
        // 1024 * 1024 = 1,048,576 bytes.
        bean.setMaxSize(1024 * 1024);
        bean.setName("HEADER_202612170530");
        Intent intent = DKIntentFactory.obtainActionUpLoad(bean, "main");
        // Makes the intent explicit with the activity that resolves it; if nothing resolves,
        // resolveActivity returns null and this line fails.
        intent.setClassName(app, app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // setup runs the activity through create, start and resume before the test taps anything.
        return Robolectric.buildActivity(DKUploadActivity.class, intent).setup().get();
    }

    @Test
    public void galleryPickIsCroppedAndPostedUnderTheCallersKey() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DKUploadActivity upload = open();
        MineFixture.tap(upload.findViewById(R.id.dk_uphead_to_pic_ly));
        ShadowActivity shadow = shadowOf(upload);
        // The tap must have started a pick intent, and this takes it off the started-activity
        // queue.
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A content URI of one media image is returned as the gallery pick.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));

        Intent crop = shadow.getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // outputX must equal the bean width of 800 set in open.
        assertEquals(800, crop.getIntExtra("outputX", 0));
        // The crop result carries an empty intent; the path checked next comes from the bean name
        // under Pictures/cut_head.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());

        // The path is also the failure message, so a mismatch shows the actual value.
        assertTrue(receiver.got.path, receiver.got.path.contains("/Pictures/cut_head/HEADER_202612170530"));
        assertEquals("main", receiver.got.key);
        assertTrue(upload.isFinishing());
    }

    @Test
    public void cancelledCropPostsNothingAndKeepsTheScreen() {
        DKUploadActivity upload = open();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MineFixture.tap(upload.findViewById(R.id.dk_uphead_to_camera_ly));
        Intent camera = shadowOf(upload).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera result comes back OK with a null data intent.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(upload).getNextStartedActivity();
        shadowOf(upload).receiveResult(crop, Activity.RESULT_CANCELED, null);
        // Only the cancelled crop differs from the success path, and receiver.got stays null.
        assertNull(receiver.got);
        assertTrue(!upload.isFinishing());
    }
}
