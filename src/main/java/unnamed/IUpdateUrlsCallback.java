package unnamed;

import android.os.IInterface;

/** The remote callback that receives updated ad URLs. */
public interface IUpdateUrlsCallback extends IInterface {
}
