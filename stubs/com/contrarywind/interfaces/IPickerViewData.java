/* Stand-in for Android-PickerView's IPickerViewData (the library isn't served here): an item that names itself in a picker. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
