// Stand-in for the picker library: items that give their own text to OptionsPickerView.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
