/*
 * A numeric PIN pad built from a grid of twelve keys. Each click edits one character buffer,
 * capped at six characters. After every change that buffer is reported in full to the listener.
 * Keys are typed by number: 1 enters a character, 2 does nothing and 3 deletes.
 */
package com.valdebex.android.widget.paypass;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.valdebex.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VirtualKeyboardView extends RelativeLayout{
  private final int MAX_LENGTH = 6;
  /**
   * Created on the first key press if nothing was set. setKeyValue replaces it, and the pad then
   * edits the caller's buffer.
   */
  private StringBuffer keyValue;
  private KeyBoardAdapter keyBoardAdapter;
  private GridView gridView;
  private KeyBoardListener keyBoardListener;

  public VirtualKeyboardView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // Inflated without a parent, then attached below with addView.
      gridView = (GridView) View.inflate(context, R.layout.layout_virtual_keyboard, null);
    keyBoardAdapter = new KeyBoardAdapter(context, getDefauleValueList());
    gridView.setAdapter(keyBoardAdapter);
    gridView.setOnItemClickListener((adapterView, view, i, id) -> {
        KeyBoardModel keyBoardModel = keyBoardAdapter.getValueList().get(
                i);
        // Type 2 is the blank key, so it returns before the buffer is even created.
        if (keyBoardModel.getType() == 2) {
      return;
    }
    if (keyValue == null) {
      keyValue = new StringBuffer();
    }

    // Digits are appended only while the entry is shorter than six, and delete acts only on a
    // non-empty buffer. A press that changes nothing sends no callback.
    if(keyBoardModel.getType() == 1 && keyValue.length() < MAX_LENGTH){
      keyValue.append(keyBoardModel.getValue());
      if(keyBoardListener != null){
        keyBoardListener.onKeyChange(keyValue.toString());
      }
    }else if(keyBoardModel.getType() == 3 && keyValue.length() > 0){
      keyValue.deleteCharAt(keyValue.length() - 1);
      if(keyBoardListener != null){
        keyBoardListener.onKeyChange(keyValue.toString());
      }
    }
    });
    addView(gridView);
  }

  public VirtualKeyboardView(Context context) {
    this(context,null);
  }

  /**
   * Order of keys: i 1–9 gives digits 1–9, i 10 the blank key, i 11 the digit 0, i 12 the delete
   * key.
   */
  public List<KeyBoardModel> getDefauleValueList() {
    List<KeyBoardModel> valueList = new ArrayList<>();
    for (int i = 1; i < 13; i++) {
      Map<String, String> map = new HashMap<>();
      if (i < 10) {
        valueList.add(new KeyBoardModel(String.valueOf(i),1));
      } else if (i == 10) {
        valueList.add(new KeyBoardModel("",2));
      } else if (i == 11) {
        valueList.add(new KeyBoardModel("0",1));
      } else if (i == 12) {
        valueList.add(new KeyBoardModel("",3));
      }
    }
    return valueList;
  }

  public void setKeyBoardListener(KeyBoardListener keyBoardListener){
      this.keyBoardListener = keyBoardListener;
  }

  public void show() {
    if (getVisibility() != View.VISIBLE) {
      this.setVisibility(View.VISIBLE);
    }
  }

  public void setKeyValue(StringBuffer keyValue) {
      this.keyValue = keyValue;
  }
}
