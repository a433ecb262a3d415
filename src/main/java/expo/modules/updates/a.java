package expo.modules.updates;

import android.net.Uri;

import expo.modules.kotlin.records.Field;

import java.util.Map;

import unnamed.AnnotationArgs;
import unnamed.AnnotationDescriptor;
import unnamed.ClassDescriptor;
import unnamed.DescriptorCallback;
import unnamed.Errors;
import unnamed.Lists;
import unnamed.ParameterizedType;
import unnamed.PropertyAccessor;
import unnamed.PropertyDescriptor;
import unnamed.RecordMarker;
import unnamed.TypeArgument;
import unnamed.TypeDescriptor;
import unnamed.Types;
import unnamed.Visibility;

/**
 * Descriptor and indexed accessor for UpdatesConfigurationOverrideParam. Index 0 is updateUrl and
 * 1 is requestHeaders, in both the descriptors and the get/set switches.
 */
public final class a implements PropertyAccessor {
   public static final ClassDescriptor a;

   static {
      a updatesConfigOverrideParamProperties = new a();
      PropertyDescriptor[] properties = new PropertyDescriptor[2];
      AnnotationArgs ALL_VISIBLE = AnnotationArgs.DEFAULT;
      AnnotationDescriptor[] classAnnotations = {new AnnotationDescriptor(25, RecordMarker.class, ALL_VISIBLE)};
      AnnotationDescriptor[] updateUrlAnnotations = {new AnnotationDescriptor(25, Field.class, ALL_VISIBLE)};
      TypeDescriptor uriType = Types.of(Uri.class, false, null);
      Visibility PUBLIC = Visibility.PUBLIC;
      // The index argument must match the case numbers in __pika$PropertyGet and
      // __pika$PropertySet.
      properties[0] = new PropertyDescriptor("updateUrl", PUBLIC, updateUrlAnnotations, uriType, 0, updatesConfigOverrideParamProperties);
      AnnotationDescriptor[] requestHeadersAnnotations = {new AnnotationDescriptor(25, Field.class, ALL_VISIBLE)};
      // requestHeaders is described as a Map with two unconstrained type arguments.
      TypeArgument[] typeArguments = {Types.ANY, Types.ANY};
      ParameterizedType AnyMap = Types.parameterized(Map.class, false, Lists.of(typeArguments));
      properties[1] = new PropertyDescriptor("requestHeaders", PUBLIC, requestHeadersAnnotations, AnyMap, 1, updatesConfigOverrideParamProperties);
      // Seven callbacks are built, all with the same argument.
      DescriptorCallback[] callbacks = new DescriptorCallback[7];
      DescriptorCallback firstArg = new DescriptorCallback(20);
      DescriptorCallback secondArg = new DescriptorCallback(20);
      DescriptorCallback thirdArg = new DescriptorCallback(20);
      callbacks[0] = firstArg;
      callbacks[1] = secondArg;
      callbacks[2] = thirdArg;
      callbacks[3] = new DescriptorCallback(20);
      callbacks[4] = new DescriptorCallback(20);
      DescriptorCallback sixthArg = new DescriptorCallback(20);
      DescriptorCallback seventhArg = new DescriptorCallback(20);
      callbacks[5] = sixthArg;
      callbacks[6] = seventhArg;
      a = new ClassDescriptor(UpdatesModule.UpdatesConfigurationOverrideParam.class, classAnnotations, properties, callbacks);
   }

   @Override
   public final Object __pika$PropertyGet(Object obj, int index) {
      // An unknown index goes to Errors.unknownIndex; null is returned only if that call returns.
      switch (index) {
         case 0:
            obj.getClass();
            return ((UpdatesModule.UpdatesConfigurationOverrideParam) obj).getUpdateUrl();
         case 1:
            obj.getClass();
            return ((UpdatesModule.UpdatesConfigurationOverrideParam) obj).getRequestHeaders();
         default:
            Errors.unknownIndex(String.valueOf(index));
            return null;
      }
   }

   @Override
   public final void __pika$PropertySet(Object obj, int index, Object obj2) {
      switch (index) {
         case 0:
            UpdatesModule.UpdatesConfigurationOverrideParam updatesConfigurationOverrideParam = (UpdatesModule.UpdatesConfigurationOverrideParam) obj;
            // A null value throws NullPointerException, so setters never store null.
            obj2.getClass();
            updatesConfigurationOverrideParam.updateUrl = (Uri) obj2;
            break;
         case 1:
            UpdatesModule.UpdatesConfigurationOverrideParam updatesConfigurationOverrideParam2 = (UpdatesModule.UpdatesConfigurationOverrideParam) obj;
            obj2.getClass();
            updatesConfigurationOverrideParam2.requestHeaders = (Map) obj2;
            break;
         default:
            Errors.unknownIndex(String.valueOf(index));
            break;
      }
   }
}
