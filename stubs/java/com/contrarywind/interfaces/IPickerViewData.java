// Stand-in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView's wheel view): an
// item that gives the text the option pickers show for it (other items show toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
