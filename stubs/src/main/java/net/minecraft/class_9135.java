// Stand-in for the host's packet codecs
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_9135 {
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
