/*
 * Turns layout resource ids, root-view tags and BR ids into the core module's bindings and names.
 * getDataBinder maps a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small internal id, checks
 * the root's tag, then constructs the binding. getLayoutId goes the other way, from tag to layout
 * id, through InnerLayoutIdLookup. All tables are static and filled once by static initializers,
 * and the two nested holders load only when their lookup is first used.
 */
package com.aldavex.android.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.core.databinding.CarviewAuctionMerchandisingComponentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the core module's one bound layout, carview_auction_merchandising_component, and its root
 * tag to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not this module's.
   */
  private static final int LAYOUT_CARVIEWAUCTIONMERCHANDISINGCOMPONENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.aldavex.android.core.R.layout.carview_auction_merchandising_component, LAYOUT_CARVIEWAUCTIONMERCHANDISINGCOMPONENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip to the null return, which tells the caller this mapper cannot bind
    // that layout.
    if(internalId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(internalId) {
        case  LAYOUT_CARVIEWAUCTIONMERCHANDISINGCOMPONENT: {
          // Requires the exact tag string; a tagged root with any other tag is rejected below
          // instead of yielding null.
          if ("layout/carview_auction_merchandising_component_0".equals(tag)) {
            return new CarviewAuctionMerchandisingComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carview_auction_merchandising_component is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form always returns null, so no layout binds from several root views through this
    // mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewState, "viewState");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/carview_auction_merchandising_component_0", com.aldavex.android.core.R.layout.carview_auction_merchandising_component);
    }
  }
}
