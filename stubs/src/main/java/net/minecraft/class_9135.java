// Stand-in for the host's packet codecs
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_9135 {
    class_9139<class_2540, Integer> VAR_INT = class_9139.method_56438((v, buf) -> buf.method_10804(v), class_2540::method_10816);
    class_9139<class_2540, Integer> INTEGER = class_9139.method_56438((v, buf) -> buf.writeInt(v), class_2540::readInt);
    class_9139<class_2540, Float> FLOAT = class_9139.method_56438((v, buf) -> buf.writeFloat(v), class_2540::readFloat);
    class_9139<class_2540, Boolean> BOOL = class_9139.method_56438((v, buf) -> buf.writeBoolean(v), class_2540::readBoolean);
    class_9139<class_2540, String> STRING = class_9139.method_56438((v, buf) -> buf.method_10814(v), class_2540::method_19772);
    class_9139<class_2540, class_2487> NBT_COMPOUND = class_9139.method_56438((v, buf) -> buf.method_10794(v), class_2540::method_10798);

    static <B extends class_2540, V> class_9139.class_9140<B, V, List<V>> method_56363() {
        return codec -> class_9139.method_56438((list, buf) -> {
            buf.method_10804(list.size());
            list.forEach(v -> codec.encode(buf, v));
        }, buf -> {
            List<V> list = new ArrayList<>();
            for (int n = buf.method_10816(); n > 0; n--) {
                list.add(codec.decode(buf));
            }
            return list;
        });
    }
}
