// Stand-in for the host's cauldron block
package net.minecraft;

public class class_2275 extends class_2248 {
    public class_2275(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Gives one fixed result for every item, while the host's cauldron chooses by item.
        return class_9062.field_47730;
    }
}
