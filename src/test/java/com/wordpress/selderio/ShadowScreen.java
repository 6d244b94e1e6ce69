package com.wordpress.selderio;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Android's part under Robolectric (the host here): a SurfaceView whose holder draws on a bitmap of
 * the view's size, as a device's surface would. Tests call the holder's callbacks after layout.
 */
@Implements(SurfaceView.class)
public class ShadowScreen extends ShadowSurfaceView {
	final Screen screen = new Screen();

	@Implementation
	protected SurfaceHolder getHolder() {
		return screen;
	}

	public class Screen extends FakeSurfaceHolder {
		Bitmap bitmap;

		@Override
		public synchronized Canvas lockCanvas() {
			if (bitmap == null) bitmap = Bitmap.createBitmap(realView.getWidth(), realView.getHeight(), Bitmap.Config.ARGB_8888);
			return new Canvas(bitmap);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
		}
	}
}
