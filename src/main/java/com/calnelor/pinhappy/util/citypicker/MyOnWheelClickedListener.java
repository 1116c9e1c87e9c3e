package com.calnelor.pinhappy.util.citypicker;

/**
 * A click reports one item index, not an old and new pair.
 */
public interface MyOnWheelClickedListener {
	/**
	 * Callback method to be invoked when current item clicked
	 * @param wheel the wheel view
	 * @param itemIndex the item index
	 */
	void onItemClicked(MyWheelView wheel, int itemIndex);
}
