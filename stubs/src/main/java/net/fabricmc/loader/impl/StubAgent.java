// Stand-in for Fabric Loader's Mixin bootstrap: a Java agent that applies the mod's Mixins
package net.fabricmc.loader.impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import org.objectweb.asm.ClassReader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.ISyntheticClassRegistry;
import org.spongepowered.asm.service.MixinService;

public final class StubAgent implements ClassFileTransformer {
    private static final String[] SKIPPED = {"org.spongepowered.", "java.", "jdk.", "sun.", "com.google.", "org.objectweb."};
    private static final int CONSTANT_CLASS = 7;
    private final Instrumentation inst;
    private final IMixinTransformer transformer;
    private final Set<String> published = ConcurrentHashMap.newKeySet();

    private StubAgent(Instrumentation inst, IMixinTransformer transformer) {
        this.inst = inst;
        this.transformer = transformer;
    }

    /**
     * Object entries give only their config name and their environment field is never read, so
     * every listed config is added; Fabric Loader applies a config only in its matching
     * environment.
     */
    public static void premain(String args, Instrumentation inst) throws IOException {
        MixinBootstrap.init();
        Enumeration<URL> mods = ClassLoader.getSystemResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                JsonElement mixins = JsonParser.parseReader(reader).getAsJsonObject().get("mixins");
                for (JsonElement config : mixins == null ? Set.<JsonElement>of() : mixins.getAsJsonArray()) {
                    Mixins.addConfiguration(config.isJsonObject() ? config.getAsJsonObject().get("config").getAsString() : config.getAsString());
                }
            }
        }
        StubMixinService service = (StubMixinService) MixinService.getService();
        service.gotoPhase(MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new StubAgent(inst, service.createTransformer()));
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // Only classes defined by the system class loader are transformed, and classes being
        // redefined are never touched; Fabric Loader instead applies Mixins as its own class
        // loader defines each class.
        if (loader != ClassLoader.getSystemClassLoader() || name == null || redefined != null) {
            return null;
        }
        String dotted = name.replace('/', '.');
        for (String prefix : SKIPPED) {
            if (dotted.startsWith(prefix)) {
                return null;
            }
        }
        if (published.contains(dotted)) {
            return null;
        }
        try {
            byte[] result = transformer.transformClassBytes(dotted, dotted, bytes);
            publishSyntheticClasses(result);
            return result;
        } catch (Throwable t) {
            System.err.println("Mixin failed on " + dotted + "; the class will not load");
            t.printStackTrace();
            return new byte[] {0};
        }
    }

    private void publishSyntheticClasses(byte[] bytes) throws IOException {
        ClassReader reader = new ClassReader(bytes);
        char[] buffer = new char[reader.getMaxStringLength()];
        ISyntheticClassRegistry registry = transformer.getExtensions().getSyntheticClassRegistry();
        for (int i = 1; i < reader.getItemCount(); i++) {
            int offset = reader.getItem(i);
            if (offset == 0 || reader.readByte(offset - 1) != CONSTANT_CLASS) {
                continue;
            }
            String name = reader.readUTF8(offset, buffer).replace('/', '.');
            if (registry.findSyntheticClass(name) != null && published.add(name)) {
                byte[] generated = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name);
                File jar = File.createTempFile("mixin-synthetic", ".jar");
                jar.deleteOnExit();
                try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
                    out.putNextEntry(new JarEntry(name.replace('.', '/') + ".class"));
                    out.write(generated);
                }
                inst.appendToSystemClassLoaderSearch(new JarFile(jar));
                publishSyntheticClasses(generated);
            }
        }
    }
}
