// Stands in for protobuf-javanano's android ParcelableMessageNanoCreator, which the Maven jar leaves out.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> clazz;

    public ParcelableMessageNanoCreator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel in) {
        String name = in.readString();
        byte[] data = in.createByteArray();
        try {
            T proto = (T) Class.forName(name, false, clazz.getClassLoader()).getDeclaredConstructor().newInstance();
            return MessageNano.mergeFrom(proto, data);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + name, e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }

    static <T extends MessageNano> void writeToParcel(Class<T> clazz, MessageNano message, Parcel out) {
        out.writeString(clazz.getName());
        out.writeByteArray(MessageNano.toByteArray(message));
    }
}
