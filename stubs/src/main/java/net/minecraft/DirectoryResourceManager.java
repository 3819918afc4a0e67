// Stand-in for the game's client resource manager, over one folder laid out as a resource pack
// (assets/<namespace>/<path>).
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

public final class DirectoryResourceManager implements class_3300 {
    private final Path assets;

    public DirectoryResourceManager(Path pack) { this.assets = pack.resolve("assets"); }

    @Override
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        // Sorted by the whole "namespace:path" text, whereas the game's manager sorts ids by path
        // first, leaves out .mcmeta files and rejects a startingPath ending in a slash; this stub
        // does none of that.
        Map<class_2960, class_3298> found = new TreeMap<>(Comparator.comparing(class_2960::toString));
        try (Stream<Path> namespaces = Files.list(assets)) {
            for (Path namespace : namespaces.toList()) {
                Path folder = namespace.resolve(startingPath);
                if (!Files.isDirectory(folder)) continue;
                List<Path> files;
                try (Stream<Path> walk = Files.walk(folder)) { files = walk.filter(Files::isRegularFile).toList(); }
                for (Path file : files) {
                    String path = namespace.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/");
                    class_2960 id = class_2960.method_60655(namespace.getFileName().toString(), path);
                    if (allowedPathPredicate.test(id)) found.put(id, new class_3298(file));
                }
            }
        } catch (NoSuchFileException e) {
            return found;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }
}
