package info.mivetro.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Wraps the map view. When a finger is lifted after dragging the map, the hosting activity is told.
 */
public class TouchableWrapper extends FrameLayout {

	public interface UpdateMapAfterUserInterection {
		void onUpdateMapAfterUserInterection();
	}

	private boolean dragged = false;

	public TouchableWrapper(Context context) {
		super(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean handled = super.dispatchTouchEvent(event);
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				dragged = false;
				break;
			case MotionEvent.ACTION_MOVE:
				dragged = true;
				break;
			case MotionEvent.ACTION_UP:
				if (dragged) {
					((UpdateMapAfterUserInterection) getContext()).onUpdateMapAfterUserInterection();
				}
				break;
		}
		return handled;
	}
}
