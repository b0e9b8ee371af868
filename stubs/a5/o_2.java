/*
 * Stand-in for the services library's request, written to a parcel.
 */
package a5;

import android.os.Parcel;
import android.os.Parcelable;

public final class o_2 implements Parcelable {
    public final String value;

    public o_2(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
