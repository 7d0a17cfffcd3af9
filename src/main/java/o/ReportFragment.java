/*
 * Descriptor for a primitive serializable type: it carries only a serial name and a kind, reports
 * zero elements, and takes nullability, inline status and annotations from DefaultImpls. Each
 * per-element query ends in fail(), which throws IllegalStateException, so callers must check
 * getElementsCount first.
 */
package o;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.KotlinNothingValueException;

public final class ReportFragment implements TypeDescriptor {
   private final String serialName;

   private final PrimitiveTypeKind kind;

   public ReportFragment(String serialName, PrimitiveTypeKind kind) {
      Checks.checkParameterNotNull(serialName, "serialName");
      Checks.checkParameterNotNull(kind, "kind");
      this.serialName = serialName;
      this.kind = kind;
   }

   @Override
   public LiveData getSerialKind() {
      // Returns the stored kind cast to LiveData; a kind of another type fails with
      // ClassCastException.
      return (LiveData)this.getKind();
   }

   @Override
   public boolean isNullable() {
      return DefaultImpls.isNullable((TypeDescriptor)this);
   }

   @Override
   public boolean isInline() {
      return DefaultImpls.isInline((TypeDescriptor)this);
   }

   @Override
   public List<Annotation> getAnnotations() {
      return DefaultImpls.getAnnotations((TypeDescriptor)this);
   }

   @Override
   public String getSerialName() {
      return this.serialName;
   }

   public PrimitiveTypeKind getKind() {
      return this.kind;
   }

   @Override
   public int getElementsCount() {
      return 0;
   }

   @Override
   public String getElementName(int index) {
      fail();
      // Never reached because fail always throws; it only lets the method end without a return
      // value.
      throw new KotlinNothingValueException();
   }

   @Override
   public int getElementIndex(String name) {
      // The name argument is null-checked before the failure.
      Checks.checkParameterNotNull(name, "name");
      fail();
      throw new KotlinNothingValueException();
   }

   @Override
   public boolean isElementOptional(int index) {
      fail();
      throw new KotlinNothingValueException();
   }

   @Override
   public TypeDescriptor getElementDescriptor(int index) {
      fail();
      throw new KotlinNothingValueException();
   }

   @Override
   public List<Annotation> getElementAnnotations(int index) {
      fail();
      throw new KotlinNothingValueException();
   }

   @Override
   public String toString() {
      // Serial name "kotlin.Int" prints as "PrimitiveDescriptor(kotlin.Int)".
      return "PrimitiveDescriptor(" + this.getSerialName() + ')';
   }

   private static Void fail() {
      throw new IllegalStateException("Primitive descriptor does not have elements");
   }
}
