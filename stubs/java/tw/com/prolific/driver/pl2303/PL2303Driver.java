// Stand-in for tw.com.prolific.driver.pl2303.PL2303Driver (Prolific PL2303 USB-serial driver, the
// meters' cable). The USB serial driver is not rebuilt: this stand-in reports no device attached,
// so enumerate() and isConnected() answer false and nothing is read or written.
package tw.com.prolific.driver.pl2303;

import android.content.Context;
import android.hardware.usb.UsbManager;

public class PL2303Driver {

    public enum BaudRate {
        B9600,
        B19200,
        B115200
    }

    public PL2303Driver(UsbManager manager, Context context, String actionUsbPermission) {
    }

    /** Looks for an attached PL2303 device: none is ever found. */
    public boolean enumerate() {
        return false;
    }

    public boolean isConnected() {
        return false;
    }

    /** Sets the port up at baudRate; returns a negative value: there is no port. */
    public int InitByBaudRate(BaudRate baudRate) {
        return -1;
    }

    /** Reads into buffer; returns the count read, negative: there is no port. */
    public int read(byte[] buffer) {
        return -1;
    }

    /** Writes buffer; returns the count written, negative: there is no port. */
    public int write(byte[] buffer) {
        return -1;
    }

    public void end() {
    }
}
