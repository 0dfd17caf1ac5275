// Stand-in for the host (Minecraft 1.16.5 with Forge), not part of the mod: only what the mod calls.
package net.minecraftforge.fml.loading.moddiscovery;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraftforge.forgespi.language.ModFileScanData;

/** A mod's folder of compiled classes, scanned for class annotations as the host does. */
public class ModFile {
	private final ModFileScanData scanResult = new ModFileScanData();

	public ModFile(Path root) {
		Set<ModFileScanData.AnnotationData> annotations = scanResult.getAnnotations();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace('\\', '/');
				// The stand-in is compiled into the same folder; it is the host, not the mod.
				if (name.startsWith("net/minecraft") || name.startsWith("example/"))
					continue;
				try (InputStream in = Files.newInputStream(file)) {
					new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
						private Type classType;

						@Override
						public void visit(int version, int access, String className, String signature, String superName, String[] interfaces) {
							classType = Type.getObjectType(className);
						}

						// Records only class-level annotations and returns null so their values
						// are skipped; Forge's scan also records field and method annotations with
						// their values.
						@Override
						public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
							annotations.add(new ModFileScanData.AnnotationData(Type.getType(descriptor), classType));
							return null;
						}
					}, ClassReader.SKIP_CODE);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public ModFileScanData getScanResult() {
		return scanResult;
	}
}
