/*
 * Protobuf nano messages for the virus check, each also Parcelable through
 * ParcelableMessageNanoCreator. The request and response share one layout, a repeated AppInfo in
 * field 1, so both use the static helpers at the bottom to write, size and read it.
 * computeSerializedSize and writeTo must skip exactly the same fields, because each nested
 * AppInfo's size is written before its bytes. Every constructor calls clear, which leaves empty
 * strings and empty arrays rather than null.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Messages of the virus check (POST /cm/check-virus): the request lists the installed apps, the
 * answer the ones the server flags.
 */
public final class CheckVirus {
    private CheckVirus() {
    }

    /** One app: 1 packageName, 2 versionName, 3 signature (hex chars). Empty strings stay off the wire. */
    public static final class AppInfo extends ParcelableMessageNano {
        public static final Parcelable.Creator<AppInfo> CREATOR = new ParcelableMessageNanoCreator<>(AppInfo.class);
        /**
         * One shared zero-length array serves every empty list. volatile plus the second null
         * check under InternalNano.LAZY_INIT_LOCK make concurrent first calls agree on a single
         * array.
         */
        private static volatile AppInfo[] _emptyArray;
        public String packageName;
        public String versionName;
        public String signature;

        public static AppInfo[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new AppInfo[0];
                    }
                }
            }
            return _emptyArray;
        }

        public AppInfo() {
            clear();
        }

        public AppInfo clear() {
            packageName = "";
            versionName = "";
            signature = "";
            // -1 marks the cached size as stale, so getCachedSize recomputes it instead of
            // trusting an old value.
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // A field left at "" writes no bytes, and reading leaves it at the "" that clear set,
            // so the value survives a round trip.
            if (!packageName.equals("")) output.writeString(1, packageName);
            if (!versionName.equals("")) output.writeString(2, versionName);
            if (!signature.equals("")) output.writeString(3, signature);
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must skip the same empty fields as writeTo, since this total becomes the length
            // prefix in an enclosing message.
            if (!packageName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(1, packageName);
            if (!versionName.equals("")) size += CodedOutputByteBufferNano.computeStringSize(2, versionName);
            if (!signature.equals("")) size += CodedOutputByteBufferNano.computeStringSize(3, signature);
            return size;
        }

        public AppInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // readTag returns 0 at the end of the input or at a nested message's length limit.
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    packageName = input.readString();
                } else if (tag == 18) {
                    versionName = input.readString();
                } else if (tag == 26) {
                    signature = input.readString();
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The installed non-system apps, field 1. */
    public static final class CheckVirusRequest extends ParcelableMessageNano {
        public static final Parcelable.Creator<CheckVirusRequest> CREATOR = new ParcelableMessageNanoCreator<>(CheckVirusRequest.class);
        public AppInfo[] apps;

        public CheckVirusRequest() {
            clear();
        }

        public CheckVirusRequest clear() {
            // Starts with the shared empty array, so an empty request adds no bytes of its own.
            apps = AppInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            writeApps(output, apps);
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            return super.computeSerializedSize() + appsSize(apps);
        }

        public CheckVirusRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // Each field-1 entry appends one AppInfo, so a merge adds to the earlier apps
                    // rather than replacing them.
                    apps = readApp(input, apps);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The flagged apps, field 1 (empty when nothing is flagged). */
    public static final class CheckVirusResponse extends ParcelableMessageNano {
        public static final Parcelable.Creator<CheckVirusResponse> CREATOR = new ParcelableMessageNanoCreator<>(CheckVirusResponse.class);
        public AppInfo[] virusApps;

        public CheckVirusResponse() {
            clear();
        }

        public CheckVirusResponse clear() {
            virusApps = AppInfo.emptyArray();
            cachedSize = -1;
            return this;
        }

        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            writeApps(output, virusApps);
            super.writeTo(output);
        }

        public int computeSerializedSize() {
            return super.computeSerializedSize() + appsSize(virusApps);
        }

        public CheckVirusResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                } else if (tag == 10) {
                    // Accumulates like the request: each entry grows virusApps by one.
                    virusApps = readApp(input, virusApps);
                } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** Field 1 repeated: one length-delimited AppInfo per element. */
    static void writeApps(CodedOutputByteBufferNano output, AppInfo[] apps) throws IOException {
        // Skips null arrays and null elements, as appsSize does, so the computed size and the
        // written bytes agree.
        if (apps != null) {
            for (AppInfo app : apps) {
                if (app != null) output.writeMessage(1, app);
            }
        }
    }

    static int appsSize(AppInfo[] apps) {
        int size = 0;
        if (apps != null) {
            for (AppInfo app : apps) {
                // computeMessageSize counts the tag, the length prefix and the AppInfo itself.
                if (app != null) size += CodedOutputByteBufferNano.computeMessageSize(1, app);
            }
        }
        return size;
    }

    /**
     * Copies into an array one longer and reads the new AppInfo into the last slot, so two stored
     * apps become three. Reading n entries therefore copies n times.
     */
    static AppInfo[] readApp(CodedInputByteBufferNano input, AppInfo[] apps) throws IOException {
        int n = apps == null ? 0 : apps.length;
        AppInfo[] grown = new AppInfo[n + 1];
        if (n > 0) System.arraycopy(apps, 0, grown, 0, n);
        grown[n] = new AppInfo();
        // readMessage reads the length prefix and confines the nested parse to that many bytes.
        input.readMessage(grown[n]);
        return grown;
    }
}
