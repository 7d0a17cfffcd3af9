package o;

import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

/** An activity that hosts React screens and takes the back press that JS hands back. */
public interface HardwareBackHandler extends DefaultHardwareBackBtnHandler {
}
