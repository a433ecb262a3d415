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
      AnnotationDescriptor[] classAnnotations = {new AnnotationDescriptor(25, RecordMarker.class, AnnotationArgs.DEFAULT)};
      AnnotationDescriptor[] updateUrlAnnotations = {new AnnotationDescriptor(25, Field.class, AnnotationArgs.DEFAULT)};
      TypeDescriptor uriType = Types.of(Uri.class, false, null);
      // The index argument must match the case numbers in __pika$PropertyGet and
      // __pika$PropertySet.
      properties[0] = new PropertyDescriptor("updateUrl", Visibility.PUBLIC, updateUrlAnnotations, uriType, 0, updatesConfigOverrideParamProperties);
      AnnotationDescriptor[] requestHeadersAnnotations = {new AnnotationDescriptor(25, Field.class, AnnotationArgs.DEFAULT)};
      // requestHeaders is described as a Map with two unconstrained type arguments.
      TypeArgument[] typeArguments = {Types.ANY, Types.ANY};
      ParameterizedType anyMap = Types.parameterized(Map.class, false, Lists.of(typeArguments));
      properties[1] = new PropertyDescriptor("requestHeaders", Visibility.PUBLIC, requestHeadersAnnotations, anyMap, 1, updatesConfigOverrideParamProperties);
      // Seven callbacks are built, all with the same argument.
      DescriptorCallback[] callbacks = new DescriptorCallback[7];
      callbacks[0] = new DescriptorCallback(20);
      callbacks[1] = new DescriptorCallback(20);
      callbacks[2] = new DescriptorCallback(20);
      callbacks[3] = new DescriptorCallback(20);
      callbacks[4] = new DescriptorCallback(20);
      callbacks[5] = new DescriptorCallback(20);
      callbacks[6] = new DescriptorCallback(20);
      a = new ClassDescriptor(UpdatesModule.UpdatesConfigurationOverrideParam.class, classAnnotations, properties, callbacks);
   }

   @Override
   public final Object __pika$PropertyGet(Object instance, int index) {
      // An unknown index goes to Errors.unknownIndex; null is returned only if that call returns.
      switch (index) {
         case 0:
            instance.getClass();
            return ((UpdatesModule.UpdatesConfigurationOverrideParam) instance).getUpdateUrl();
         case 1:
            instance.getClass();
            return ((UpdatesModule.UpdatesConfigurationOverrideParam) instance).getRequestHeaders();
         default:
            Errors.unknownIndex(String.valueOf(index));
            return null;
      }
   }

   @Override
   public final void __pika$PropertySet(Object instance, int index, Object value) {
      switch (index) {
         case 0:
            UpdatesModule.UpdatesConfigurationOverrideParam urlParam = (UpdatesModule.UpdatesConfigurationOverrideParam) instance;
            // A null value throws NullPointerException, so setters never store null.
            value.getClass();
            urlParam.updateUrl = (Uri) value;
            break;
         case 1:
            UpdatesModule.UpdatesConfigurationOverrideParam headersParam = (UpdatesModule.UpdatesConfigurationOverrideParam) instance;
            value.getClass();
            headersParam.requestHeaders = (Map) value;
            break;
         default:
            Errors.unknownIndex(String.valueOf(index));
            break;
      }
   }
}
