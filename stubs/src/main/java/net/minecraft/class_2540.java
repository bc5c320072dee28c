// Stand-in for the host's packet byte buffer
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.UUID;

public class class_2540 {
    private byte[] data;
    private int size;
    private int reader;

    public class_2540() {
        this(new byte[0]);
    }

    public class_2540(byte[] bytes) {
        data = bytes.clone();
        size = bytes.length;
    }

    private ByteBuffer put(int n) {
        if (size + n > data.length) {
            data = Arrays.copyOf(data, Math.max(64, (size + n) * 2));
        }
        ByteBuffer b = ByteBuffer.wrap(data, size, n);
        size += n;
        return b;
    }

    private ByteBuffer get(int n) {
        if (n > readableBytes()) {
            throw new IndexOutOfBoundsException("Reading " + n + " bytes with " + readableBytes() + " left");
        }
        ByteBuffer b = ByteBuffer.wrap(data, reader, n);
        reader += n;
        return b;
    }

    public int readableBytes() {
        return size - reader;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(data, size);
    }

    public void writeByte(int v) {
        put(1).put((byte) v);
    }

    public byte readByte() {
        return get(1).get();
    }

    public void writeBoolean(boolean v) {
        writeByte(v ? 1 : 0);
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    public void writeInt(int v) {
        put(4).putInt(v);
    }

    public int readInt() {
        return get(4).getInt();
    }

    public void writeLong(long v) {
        put(8).putLong(v);
    }

    public long readLong() {
        return get(8).getLong();
    }

    public void writeFloat(float v) {
        put(4).putFloat(v);
    }

    public float readFloat() {
        return get(4).getFloat();
    }

    public void writeDouble(double v) {
        put(8).putDouble(v);
    }

    public double readDouble() {
        return get(8).getDouble();
    }

    public void method_10804(int v) {
        while ((v & ~0x7F) != 0) {
            writeByte(v & 0x7F | 0x80);
            v >>>= 7;
        }
        writeByte(v);
    }

    public int method_10816() {
        int v = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = readByte();
            v |= (b & 0x7F) << shift;
            if (b >= 0) {
                return v;
            }
        }
        throw new IllegalStateException("VarInt too big");
    }

    public void method_10814(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        put(bytes.length).put(bytes);
    }

    /**
     * No length limit is applied in this stub, whereas the game's buffer rejects strings longer
     * than 32767 characters when reading.
     */
    public String method_19772() {
        int n = method_10816();
        ByteBuffer b = get(n);
        return new String(data, b.position(), n, StandardCharsets.UTF_8);
    }

    /**
     * The position is written as three separate ints in this stub, whereas the game's buffer packs
     * it into a single long.
     */
    public void method_10807(class_2338 pos) {
        writeInt(pos.method_10263());
        writeInt(pos.method_10264());
        writeInt(pos.method_10260());
    }

    public class_2338 method_10811() {
        return new class_2338(readInt(), readInt(), readInt());
    }

    public void method_10797(UUID id) {
        writeLong(id.getMostSignificantBits());
        writeLong(id.getLeastSignificantBits());
    }

    public UUID method_10790() {
        return new UUID(readLong(), readLong());
    }

    public void method_10794(class_2487 nbt) {
        writeNbt(nbt);
    }

    public class_2487 method_10798() {
        return (class_2487) readNbt();
    }

    /**
     * The byte layout here is the stub's own, made of a tag byte, VarInt counts and
     * VarInt-prefixed UTF-8 keys with no closing tag, whereas the game writes network NBT with an
     * end tag closing each compound, so bytes from one cannot be read by the other.
     */
    private void writeNbt(class_2520 e) {
        if (e instanceof class_2487 c) {
            writeByte(10);
            method_10804(c.size());
            for (Map.Entry<String, class_2520> en : c.entrySet()) {
                method_10814(en.getKey());
                writeNbt(en.getValue());
            }
        } else if (e instanceof class_2499 l) {
            writeByte(9);
            method_10804(l.size());
            l.forEach(this::writeNbt);
        } else if (e instanceof class_2495 a) {
            writeByte(11);
            method_10804(a.value().length);
            for (int i : a.value()) {
                writeInt(i);
            }
        } else if (e instanceof class_2519 s) {
            writeByte(8);
            method_10814(s.value());
        } else if (e instanceof class_2481 b) {
            writeByte(1);
            writeByte(b.value());
        } else if (e instanceof class_2497 i) {
            writeByte(3);
            writeInt(i.value());
        } else if (e instanceof class_2503 l) {
            writeByte(4);
            writeLong(l.value());
        } else if (e instanceof class_2494 f) {
            writeByte(5);
            writeFloat(f.value());
        } else if (e instanceof class_2489 d) {
            writeByte(6);
            writeDouble(d.value());
        } else if (e == null) {
            writeByte(0);
        } else {
            throw new IllegalArgumentException("Unknown NBT element " + e);
        }
    }

    private class_2520 readNbt() {
        byte type = readByte();
        switch (type) {
            case 0: return null;
            case 1: return new class_2481(readByte());
            case 3: return new class_2497(readInt());
            case 4: return new class_2503(readLong());
            case 5: return new class_2494(readFloat());
            case 6: return new class_2489(readDouble());
            case 8: return new class_2519(method_19772());
            case 9: {
                class_2499 l = new class_2499();
                for (int n = method_10816(); n > 0; n--) {
                    l.add(readNbt());
                }
                return l;
            }
            case 10: {
                class_2487 c = new class_2487();
                for (int n = method_10816(); n > 0; n--) {
                    c.put(method_19772(), readNbt());
                }
                return c;
            }
            case 11: {
                int[] a = new int[method_10816()];
                for (int i = 0; i < a.length; i++) {
                    a[i] = readInt();
                }
                return new class_2495(a);
            }
            default: throw new IllegalStateException("Unknown NBT type " + type);
        }
    }
}
