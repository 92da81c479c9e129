package com.aldavex.android.mobile.di.component;

import com.aldavex.android.mobile.activity.filters.FilterParser;
import com.aldavex.android.mobile.di.module.ApplicationModule;
import com.aldavex.android.mobile.di.module.FilterParserModule;

import dagger.internal.Preconditions;

/**
 * Component for FilterParser; neither module is needed to satisfy its single inject method, so the
 * component holds no state and no module instance.
 */
public final class DaggerFilterParserComponent implements FilterParserComponent {
  private DaggerFilterParserComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  public static FilterParserComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(FilterParser filterParser) {
  }

  public static final class Builder {
    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder filterParserModule(FilterParserModule filterParserModule) {
      // The module is rejected when null but otherwise discarded; passing one has no effect on the
      // built component.
      Preconditions.checkNotNull(filterParserModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationModule(ApplicationModule applicationModule) {
      // Same as above: only the null check runs, and the instance is never stored.
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public FilterParserComponent build() {
      return new DaggerFilterParserComponent();
    }
  }
}
