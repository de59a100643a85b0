/*
 * Captures Android views or whole windows into bitmaps, and crops, stacks or overlays images. Each
 * result is written to a path from FileTools.gennerateSavePath through
 * FileTools.savePhotoToSDCard, and that path is returned instead of a live Bitmap. The working
 * bitmaps are then recycled. View captures take the drawing cache and pass it through
 * Bitmap.createBitmap before saving; saveViewToBitmap falls back to drawing the view onto its own
 * canvas when no cache comes back. The EXIF helpers read, undo and reset an image file's rotation
 * and do not use the saving path.
 */
package cn.com.dk.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.view.View;

import cn.com.dk.lib.utils.ScreenUtil;
import cn.com.obmevio.LogSys;

import java.util.ArrayList;
import java.util.List;

/**
 * 截屏工具
 * 
 * 
 */
public class ScreenShootUtils {

	/**
	 * 根据Activity来保存图片
	 * 
	 * @param activity
	 * @return
	 */
	public static String saveScreenToBitmap(Activity activity) {

		// 获取回执View
		View view = activity.getWindow().getDecorView();
		// The decor view is the window's root, so the capture covers everything drawn in the
		// activity's window, not just one view.
		view.setDrawingCacheEnabled(false);
		view.buildDrawingCache();
		Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
		String filepath = FileTools.gennerateSavePath();
		// Null is returned when saving throws, so callers can tell whether a file was written.
		if (bitmap != null) {
			try {
				FileTools.savePhotoToSDCard(bitmap, filepath);
			} catch (Exception e) {
				LogSys.w(e.getMessage());
				filepath = null;
			} finally {
				// Recycled in finally so the pixel memory is released whether the write succeeded
				// or threw.
				bitmap.recycle();
			}
		}
		return filepath;
	}

	/**
	 * 保存view到图片
	 * 
	 * @param view
	 * @return
	 */
	public static String saveViewToBitmap(View view) {
		// Returns null when neither the drawing cache nor the forced redraw yields a bitmap, or
		// when a step outside the save throws; an exception from the save itself is only logged.
		try {
			// 获取回执View
			view.setDrawingCacheEnabled(false);
			view.buildDrawingCache();
			Bitmap cacheView = view.getDrawingCache();

			if (cacheView == null) {
				// Some views return no drawing cache, so the view is rendered into a fresh bitmap
				// instead.
				cacheView = forceDrawCache(view);
			}

			if (cacheView != null) {
				Bitmap bitmap = Bitmap.createBitmap(cacheView);
				String filepath = FileTools.gennerateSavePath();

				if (bitmap != null) {
					try {
						FileTools.savePhotoToSDCard(bitmap, filepath);
					} catch (Exception e) {
						LogSys.w(e.getMessage());
					} finally {
						bitmap.recycle();
						cacheView.recycle();
						view.destroyDrawingCache();
					}
				}
				LogSys.w("filePath:" + filepath);
				return filepath;
			} else {
				LogSys.w("cacheView is null");
			}
		} catch (Exception e) {
			LogSys.w(e.getMessage());
		}
		return null;
	}

	/**
	 * 某些view不能用getDrawingCache()获取cacheView
	 * 
	 * @param view
	 * @return
	 */
	private static Bitmap forceDrawCache(View view) {
		// Sized from the view's current layout, so the view must already be measured; a zero width
		// or height makes createBitmap throw, which the outer catch in saveViewToBitmap turns into
		// null.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		view.draw(canvas);
		return bitmap;
	}

	/**
	 * 保存view为正方形图片
	 * 
	 * @param offset
	 *            : 偏移量
	 * @param view
	 *            : 资源view
	 * @return 图片的路径
	 */
	public static String saveViewToSquareBitmap(View view, int offset,
			int topoffset) {

		try {
			// 获取回执View
			view.setDrawingCacheEnabled(false);
			view.buildDrawingCache();
			Bitmap cacheView = view.getDrawingCache();
			Bitmap bitmap = Bitmap.createBitmap(cacheView);
			String filepath = FileTools.gennerateSavePath();
			if (bitmap != null) {
				try {
					// 计算出将要输出正方形图片高度
					int width = bitmap.getWidth();
					// The crop is centred vertically: x starts at offset and y at the middle
					// square's top plus topoffset; the width shrinks by offset on each side and
					// the height by topoffset on each side. Example: a 1080x1920 capture with
					// offset 20 and topoffset 30 gives top 420 and a 1040x1020 region at (20,
					// 450).
					int top = (bitmap.getHeight() - width) / 2;
					FileTools.savePhotoToSDCard(Bitmap.createBitmap(bitmap, offset, top + topoffset,
							width - 2 * offset, width - 2 * topoffset), filepath);
				} catch (Exception e) {
					LogSys.w(e.getMessage());
				} finally {
					bitmap.recycle();
					view.destroyDrawingCache();
				}
			}
			LogSys.w("filePath:" + filepath);
			return filepath;
		} catch (Exception e) {
			LogSys.w(e.getMessage());
			return null;
		}
	}

	/**
	 * 对bm进行偏移
	 * 
	 * @param bm
	 * @param offset
	 * @return
	 */
	public static String saveToSquareBitmap(Bitmap bm, int offset) {

		try {
			String filepath = FileTools.gennerateSavePath();
			if (bm != null) {
				try {
					// 计算出将要输出正方形图片高度
					int width = bm.getWidth();
					// Uses the same centring, but one offset trims all four sides: a 1080x1920
					// bitmap with offset 40 gives top 420 and a 1000x1000 square at (40, 460). The
					// caller's bitmap is recycled in finally even when cropping fails.
					int top = (bm.getHeight() - width) / 2;
					FileTools.savePhotoToSDCard(Bitmap.createBitmap(bm, offset, top + offset, width - 2
							* offset, width - 2 * offset), filepath);
				} catch (Exception e) {
					LogSys.w(e.getMessage());
				} finally {
					bm.recycle();
				}
			}
			LogSys.w("filePath:" + filepath);
			return filepath;
		} catch (Exception e) {
			LogSys.w(e.getMessage());
			return null;
		}
	}

	/**
	 * 对bm进行偏移
	 * 
	 * @param bm
	 * @param startx
	 * @param starty
	 * @param stopx
	 * @param stopy
	 * @return
	 */
	public static String saveToRectBitmap(Bitmap bm, int startx, int starty,
			int stopx, int stopy) {

		try {
			String filepath = FileTools.gennerateSavePath();
			if (bm != null) {
				try {

					// stopx and stopy are margins from the right and bottom edges, so the region
					// is the bitmap size minus both margins. 1000x800 with startx 10, stopx 20,
					// starty 5 and stopy 15 yields 970x780 at (10, 5); bm is recycled afterwards
					// either way.
					FileTools.savePhotoToSDCard(Bitmap.createBitmap(bm, startx, starty, bm.getWidth()
							- (stopx + startx), bm.getHeight()
							- (stopy + starty)), filepath);
				} catch (Exception e) {
					LogSys.w(e.getMessage());
				} finally {
					bm.recycle();
				}
			}
			LogSys.w("filePath:" + filepath);
			return filepath;
		} catch (Exception e) {
			LogSys.w(e.getMessage());
			return null;
		}
	}

	/**
	 * 叠加图片
	 * 
	 * @param path1
	 *            上方图片
	 * @param path2
	 *            下方图片
	 * @return
	 */
	public static String mergeBitmap(String path1, String path2) {

		Bitmap topbm = BitmapFactory.decodeFile(path1);
		Bitmap bottombm = BitmapFactory.decodeFile(path2);
		// The output takes the top image's width and the two heights added together. A wider
		// bottom image is cut off at the right edge, and a narrower one leaves the rest
		// transparent. ARGB_4444 uses two bytes per pixel against four for ARGB_8888, at lower
		// colour depth.
		Bitmap bitmap = Bitmap.createBitmap(topbm.getWidth(),
				topbm.getHeight() + bottombm.getHeight(),
				Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(bitmap);
		// draw src into
		canvas.drawBitmap(topbm, new Matrix(), null);// 在 0，0坐标开始画入src
		// draw dst into
		canvas.drawBitmap(bottombm, 0, topbm.getHeight(), null);// 在src的下方再画入dst
		String filepath = FileTools.gennerateSavePath();
		if (bitmap != null) {
			try {
				FileTools.savePhotoToSDCard(bitmap, filepath);
			} catch (Exception e) {
				LogSys.w(e.getMessage());
				filepath = null;
			} finally {
				bitmap.recycle();
				topbm.recycle();
				bottombm.recycle();
			}
		}
		return filepath;
	}

	/**
	 * 覆盖图片
	 * 
	 * @param path
	 *            下层图片
	 * @param maskPath
	 *            上层图片
	 * @return
	 */
	public static String overrideBitmap(String path, String maskPath) {

		Bitmap topbm = BitmapFactory.decodeFile(path);
		Bitmap bottombm = BitmapFactory.decodeFile(maskPath);
		// The result keeps the base image's size. The mask is painted over it from the top-left
		// corner, so the base shows through the mask's transparent pixels, and any part of the
		// mask past the base's bounds is clipped.
		Bitmap bitmap = Bitmap.createBitmap(topbm.getWidth(),
				topbm.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// draw src into
		canvas.drawBitmap(topbm, new Matrix(), null);// 在 0，0坐标开始画入src
		// draw dst into
		canvas.drawBitmap(bottombm, 0, 0, null);// 在 0，0坐标覆盖画入dst
		String filepath = FileTools.gennerateSavePath();
		if (bitmap != null) {
			try {
				FileTools.savePhotoToSDCard(bitmap, filepath);
			} catch (Exception e) {
				LogSys.w(e.getMessage());
				filepath = null;
			} finally {
				bitmap.recycle();
				topbm.recycle();
				bottombm.recycle();
			}
		}
		return filepath;
	}

	/**
	 * Stacks one view's capture under the image at path and returns the new file's path, or an
	 * empty string on any failure. The list overload calls this once per view when given more than
	 * seven views.
	 */
	public static String mergeBitmap(String path, View mask) {

		Bitmap topbm = null;
		Bitmap bottombm = null;
		Bitmap bitmap = null;
		String filepath = "";
		try {
			// 获取View上的bitmap
			mask.setDrawingCacheEnabled(true);
			mask.buildDrawingCache();

			topbm = ImageUtil.adjustImage(path);
			// 缩放bottombm到指定宽度
			int bottomWidth = ScreenUtil.getScreenWidth() - 2 * ScreenUtil.dp2Px(16);
			bottombm = ImageUtil.scale(Bitmap.createBitmap(mask.getDrawingCache()),
					((float) topbm.getWidth()) / bottomWidth);
			bitmap = Bitmap.createBitmap(topbm.getWidth(),
					topbm.getHeight() + bottombm.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// draw src into
			canvas.drawBitmap(topbm, new Matrix(), null);// 在 0，0坐标开始画入src
			// draw dst into
			canvas.drawBitmap(bottombm, 0, topbm.getHeight(), null);// 在src的下方再画入dst
			filepath = FileTools.gennerateSavePath();
			if (bitmap != null) {
				FileTools.savePhotoToSDCard(bitmap, filepath);
			}
		} catch (Exception e) {
			LogSys.w(e.getMessage());
			filepath = "";
		} finally {
			// Each bitmap is null-checked because an exception can leave any of the three
			// unassigned.
			if (bitmap != null)
				bitmap.recycle();
			if (bottombm != null)
				bottombm.recycle();
			if (topbm != null)
				topbm.recycle();
		}
		return filepath;
	}


	/**
	 * A null or empty list returns path unchanged. More than seven views are merged one at a time
	 * through the single-view overload, each call's returned path feeding the next.
	 */
	public static String mergeBitmap(String path, List<View> mask) {

		if (mask == null || mask.size() == 0)
			return path;
		int size = mask.size();
		if (size > 7) {
			for (View view : mask) {
				path = mergeBitmap(path, view);
			}
			return path;
		}

		Bitmap topbm = null;
		Bitmap middlebm = null;
		Bitmap bitmap = null;
		List<Bitmap> bitmaps = null;
		String filepath = "";
		if (mask != null) {
			try {
				if (mask.size() == 0)
					return "";
				bitmaps = new ArrayList<Bitmap>();
				int h = 0;
				// All views are captured before the canvas is allocated, so their summed height h
				// is known first.
				for (int i = 0, j = mask.size(); i < j; i++) {
					View view = mask.get(i);
					view.setDrawingCacheEnabled(false);
					view.buildDrawingCache();
					middlebm = Bitmap.createBitmap(view.getDrawingCache());
					h += middlebm.getHeight();
					bitmaps.add(middlebm);
				}
				topbm = BitmapFactory.decodeFile(path);
				bitmap = Bitmap.createBitmap(topbm.getWidth(), topbm.getHeight()
						+ h, Bitmap.Config.ARGB_4444);
				Canvas canvas = new Canvas(bitmap);
				canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);
				canvas.drawBitmap(topbm, new Matrix(), null);
				int topH = topbm.getHeight();

				// 依次在下方画入各个view的图片
				for (int i = 0, j = bitmaps.size(); i < j; i++) {
					middlebm = bitmaps.get(i);
					canvas.drawBitmap(middlebm, 0, topH, null);
					topH = topH + middlebm.getHeight();
				}

				filepath = FileTools.gennerateSavePath();
				if (bitmap != null) {
					FileTools.savePhotoToSDCard(bitmap, filepath);
				}
			} catch (Exception e) {
				LogSys.w(e.getMessage());
				filepath = "";
			} finally {
				if (bitmap != null)
					bitmap.recycle();
				if (middlebm != null)
					middlebm.recycle();
				if (topbm != null)
					topbm.recycle();
				// Every captured bitmap in the list is recycled here, including those captured
				// before a failure.
				if (bitmaps != null) {
					for (int i = 0, j = bitmaps.size(); i < j; i++) {
						middlebm = bitmaps.get(i);
						middlebm.recycle();
					}
				}
			}
		}
		return filepath;
	}

	/**
	 * 读取图片文件旋转的角度
	 * 
	 * @param path
	 *            图片绝对路径
	 * @return 图片旋转的角度
	 */
	public static int readPictureDegree(String path) {
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			// Only the three pure rotation values map to angles. Normal, mirrored or transposed
			// orientations, a missing tag and an unreadable file all give 0.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (Exception e) {
			LogSys.w("error:" + e.getMessage());
		}
		return degree;
	}

	/**
	 * 旋转图片
	 * 
	 * @param angle
	 *            被旋转角度
	 * @param bitmap
	 *            图片对象
	 * @return 旋转后的图片
	 */
	public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
		Bitmap returnBm = null;
		// 根据旋转角度，生成旋转矩阵
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		// 将原始图片按照旋转矩阵进行旋转，并得到新的图片
		try {
			// filter true smooths the resampled pixels; for 90 or 270 degrees the result's width
			// and height are swapped.
			returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
					bitmap.getHeight(), matrix, true);
		} catch (Exception e) {
			LogSys.w("error:" + e.getMessage());
		}
		// On failure the input comes back untouched. When a new bitmap is produced the input is
		// recycled, so callers must switch to the returned object; the identity test keeps the
		// input alive if createBitmap hands back the same instance.
		if (returnBm == null) {
			returnBm = bitmap;
		}
		if (bitmap != returnBm) {
			bitmap.recycle();
		}
		return returnBm;
	}

	/**
	 * Writes the orientation tag as normal into the file itself, so readPictureDegree returns 0
	 * for it afterwards; failures are only logged.
	 */
	public static void setPictureDegreeZero(String path) {
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			// 修正图片的旋转角度，设置其不旋转。这里也可以设置其旋转的角度，可以传值过去，
			// 例如旋转90度，传值ExifInterface.ORIENTATION_ROTATE_90，需要将这个值转换为String类型的
			exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION,
					String.valueOf(ExifInterface.ORIENTATION_NORMAL));
			exifInterface.saveAttributes();
		} catch (Exception e) {
			LogSys.w("error:" + e.getMessage());
		}
	}
}
