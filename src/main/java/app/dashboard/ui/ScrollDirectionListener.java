package app.dashboard.ui;

import androidx.core.widget.NestedScrollView;

import app.finance.core.databinding.FragmentBinding;

/**
 * ScrollDirectionListener.java
 * This class listens for scroll events in the dashboard and hides or shows
 * the binding's action button depending on the scroll direction.
 */
public final class ScrollDirectionListener implements NestedScrollView.OnScrollChangeListener {

	public final FragmentBinding binding;

	public ScrollDirectionListener(FragmentBinding binding) {
		this.binding = binding;
	}

	/**
	 * Called when the scroll changes. This method is used to determine the scroll direction
	 * @param nestedScrollView	The NestedScrollView that is being scrolled
	 * @param scrollX	The new horizontal scroll position, [px]
	 * @param scrollY	The new vertical scroll position, [px]
	 * @param oldScrollX	The previous horizontal scroll position, [px]
	 * @param oldScrollY	The previous vertical scroll position, [px]
	 */
	@Override
	public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		// Minimum scroll distance before the button reacts
		int minimumScrollDistance = 10;
		// The change must be strictly more than 10 px. Going from 100 to 110 is ignored, but 100
		// to 111 counts. Horizontal movement is never checked.
		if(Math.abs(scrollY - oldScrollY) > minimumScrollDistance) {
			// Scrolled down, so we hide it with animation
			if (scrollY > oldScrollY) {
				// Equal positions cannot reach this point, because the difference already exceeds
				// 10. So exactly one of the two branches runs.
				binding.actionButton.hide();
			}
			// Scrolled up, so we show it with animation
			else if (oldScrollY > scrollY) {
				binding.actionButton.show();
			}
		}
	}
}
