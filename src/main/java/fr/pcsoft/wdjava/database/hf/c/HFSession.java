/*
 * Gives one HF engine session the HFGateway operations, by forwarding each call to a WDHF engine
 * object together with its native handle. The constructor attaches an HFEnvironment and
 * initialises the engine, and close releases every native handle, terminates the engine and
 * detaches and disposes the environment, so close must be the last call. The shared registry maps
 * each file handle to the field binding array describing that table. registerTable and getFields
 * fill it, the record methods read it, and releaseRecords and close empty it. readRow and writeRow
 * move whole records between Java boxed values and native fields, choosing a read or write call
 * from each field's type code. Most other methods are one-line forwards that turn an
 * UnsatisfiedLinkError into a WDExceptionJNI built by describeLinkError.
 */
package fr.pcsoft.wdjava.database.hf.c;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.MessageBundle;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.JNIExceptionHandler;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Jauge;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * An instance owns its own engine object and registry. copy() produces a sibling with a duplicated
 * engine and an empty registry, while both keep the same environment reference.
 */
public class HFSession implements Externalizable, HFGateway
{
   private static final long serialVersionUID = 1L;

   /**
    * The engine wrapper used by every method. It is created in the constructor and set to null by
    * close, so any call after close dereferences null. It is transient, so Java serialization does
    * not carry it.
    */
   private transient WDHF hf;

   /**
    * Keys are Long file handles and values are FieldBinding arrays, one binding per field. Record
    * reads and writes look up their table here. releaseRecords and close walk it to find which
    * native field and file handles to free. An unregistered handle yields null.
    */
   private transient HashMap registry;

   /**
    * Attached in the constructor, then detached and disposed in close. A clone made by copy()
    * refers to this same object.
    */
   private HFEnvironment environment;

   /**
    * Texts looked up by index as operation labels in describeLinkError and as the log message in
    * copy(). Each entry is computed once at class load by passing the toXorChars result through
    * decode.
    */
   private static final String[] strings = new String[]{ decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ),
      decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ), decode( toXorChars( "" ) ) };

   /**
    * Attaches the environment before creating and initialising the engine. If either engine step
    * throws anything, the environment is detached again and the same throwable is rethrown, so a
    * failed construction leaves no attachment behind. Java's precise rethrow lets throw e compile,
    * because the try body throws only the declared checked exceptions.
    */
   public HFSession( HFEnvironment h ) throws HFException, WDExceptionJNI
   {
      this.registry = new HashMap();
      this.environment = h;
      this.environment.attach();
      try
      {
         this.hf = new WDHF();
         this.hf.init();
      }
      catch( Throwable e )
      {
         this.environment.detach();
         throw e;
      }
   }

   /**
    * Builds a RecordBuffer for the table's current record. The found and out-of-range flags always
    * come from the engine. When withValues is set, every bound field is read by its type code.
    * Otherwise the values stay null. result is stored as given, and callers pass the outcome of
    * the navigation call they just made. When withValues is true the table must be registered,
    * because ris.length is read.
    */
   private RecordBuffer readRow( long hTable, FieldBinding[] ris, boolean withValues, boolean result ) throws HFException, WDExceptionJNI
   {
      RecordBuffer enr = new RecordBuffer();
      // The flags are queried even when values are skipped, so searches that read nothing still
      // report whether they landed on a record.
      enr.setFound( this.hf.jniGetHTrouve( this.hf.getNativeHandle(), hTable ) );
      enr.setOutOfRange( this.hf.jniGetHEnDehors( this.hf.getNativeHandle(), hTable ) );
      if( withValues )
      {
         // The array holds one slot per binding, but each value goes into the slot named by
         // getIndex, not by loop position. Indexes must therefore fall within 0..ris.length-1. A
         // repeated index would overwrite an earlier value and leave another slot null.
         Object[] values = new Object[ris.length];
         for( int i = 0; i < values.length; i++ )
         {
            FieldBinding ri = ris[i];
            // getHandle resolves the binding's native field handle for this table. If that handle
            // is rejected during the read, the catch below refreshes it.
            long fieldHandle = ri.getHandle( this.hf, hTable );
            try
            {
               // each value is read according to the field's HF type code
               switch( ri.getType() )
               {
                  case 3:
                  case 9:
                     values[ri.getIndex()] = new Short( this.hf.readShort( fieldHandle ) );
                     break;
                  case 4:
                  case 36:
                     values[ri.getIndex()] = new Byte( this.hf.readByte( fieldHandle ) );
                     break;
                  case 5:
                  case 26:
                  case 38:
                     values[ri.getIndex()] = new Integer( this.hf.readInt( fieldHandle ) );
                     break;
                  case 6:
                     values[ri.getIndex()] = new Float( this.hf.readFloat( fieldHandle ) );
                     break;
                  case 7:
                  case 41:
                     values[ri.getIndex()] = new Double( this.hf.readDouble( fieldHandle ) );
                     break;
                  case 17:
                     // new BigDecimal throws NumberFormatException when the engine's text is not a
                     // decimal number. The catch below rethrows that case rather than retrying it.
                     values[ri.getIndex()] = new BigDecimal( this.hf.readString( fieldHandle ) );
                     break;
                  case 24:
                  case 25:
                  case 27:
                     values[ri.getIndex()] = new Long( this.hf.readLong( fieldHandle ) );
                     break;
                  case 28:
                  case 29:
                  case 30:
                  case 40:
                     // Text-like codes are wrapped in WDChaine rather than kept as a plain String.
                     // writeRow expects a WDObjet for these same codes.
                     values[ri.getIndex()] = new WDChaine( this.hf.readText( fieldHandle ) );
                     break;
                  case 37:
                     values[ri.getIndex()] = new Boolean( this.hf.readBoolean( fieldHandle ) );
                     break;
                  // Codes 99 and 100 are not read at all, so their slot stays null.
                  case 99:
                  case 100:
                     break;
                  default:
                     // Any code not listed above is read as a plain String, and writeRow casts
                     // such values back to String.
                     values[ri.getIndex()] = this.hf.readString( fieldHandle );
               }
            }
            catch( IllegalArgumentException e )
            {
               // NumberFormatException is a subclass of IllegalArgumentException. This test
               // separates a malformed decimal, which propagates to the caller, from a rejected
               // field handle, which is retried.
               if( e instanceof NumberFormatException )
                  throw e;
               // Refreshes the binding and steps i back, so the loop's increment returns to the
               // same field with the new handle. For example, a failure while reading field 2 sets
               // i to 1, and the next pass reads field 2 again.
               ri.refreshHandle( this.hf, hTable );
               i--;
            }
         }
         enr.setValues( values );
      }
      else
      {
         // A buffer without values holds null, not an empty array, so callers must check before
         // indexing it.
         enr.setValues( null );
      }
      enr.setResult( result );
      return enr;
   }

   /**
    * Copies a buffer's values into the engine's current-record fields, using the same type-code
    * table as readRow, so that a following add or modify call stores them. It does nothing for a
    * null buffer or for a buffer whose values are null.
    */
   private void writeRow( long hTable, RecordBuffer enr, FieldBinding[] ris ) throws HFException, WDExceptionJNI
   {
      Object[] values = null;
      if( enr == null )
      {
         return;
      }
      values = enr.getValues();
      if( values != null )
      {
         // The loop is bounded by values.length but indexes ris with the same i, so the binding
         // array must be at least as long as the values array. The value itself is still taken
         // from the slot named by getIndex.
         for( int i = 0; i < values.length; i++ )
         {
            FieldBinding ri = ris[i];
            long fieldHandle = ri.getHandle( this.hf, hTable );
            try
            {
               // each value is written according to the field's HF type code
               switch( ri.getType() )
               {
                  case 3:
                  case 9:
                     // Each case casts to the boxed type belonging to its code, for example Short
                     // for codes 3 and 9. A value of another type raises a ClassCastException,
                     // which this method does not catch.
                     this.hf.writeShort( fieldHandle, ( (Short)values[ri.getIndex()] ).shortValue() );
                     break;
                  case 4:
                  case 36:
                     this.hf.writeByte( fieldHandle, ( (Byte)values[ri.getIndex()] ).byteValue() );
                     break;
                  case 5:
                  case 26:
                  case 38:
                     this.hf.writeInt( fieldHandle, ( (Integer)values[ri.getIndex()] ).intValue() );
                     break;
                  case 6:
                     this.hf.writeFloat( fieldHandle, ( (Float)values[ri.getIndex()] ).floatValue() );
                     break;
                  case 7:
                  case 41:
                     this.hf.writeDouble( fieldHandle, ( (Double)values[ri.getIndex()] ).doubleValue() );
                     break;
                  case 17:
                     // Code 17 accepts any object and writes its toString text. That makes it the
                     // counterpart of readRow, which parses the same text into a BigDecimal.
                     this.hf.writeString( fieldHandle, values[ri.getIndex()].toString() );
                     break;
                  case 24:
                  case 25:
                  case 27:
                     this.hf.writeLong( fieldHandle, ( (Long)values[ri.getIndex()] ).longValue() );
                     break;
                  case 28:
                  case 29:
                  case 30:
                  case 40:
                     // Text codes send the object's binary form, so these values must be WDObjet
                     // instances, such as the WDChaine that readRow produces.
                     this.hf.writeText( fieldHandle, ( (WDObjet)values[ri.getIndex()] ).getDonneeBinaire() );
                     break;
                  case 37:
                     this.hf.writeBoolean( fieldHandle, ( (Boolean)values[ri.getIndex()] ).booleanValue() );
                     break;
                  // Codes 99 and 100 are left untouched in the engine, mirroring readRow, which
                  // leaves them null.
                  case 99:
                  case 100:
                     break;
                  default:
                     // The default branch casts to String, so a non-String value for an unlisted
                     // code raises a ClassCastException.
                     this.hf.writeString( fieldHandle, (String)values[ri.getIndex()] );
               }
            }
            catch( IllegalArgumentException e )
            {
               // Every IllegalArgumentException caught here, NumberFormatException included,
               // refreshes the binding and retries the same field by stepping i back.
               ri.refreshHandle( this.hf, hTable );
               i--;
            }
         }
      }
   }

   /**
    * Builds the text carried by WDExceptionJNI when a native entry point cannot be linked. It
    * starts with a bundle message filled with the operation label, then appends the link error's
    * own message and then its cause, each after a line break and only when non-null. A link error
    * with a message but no cause adds exactly one extra line.
    */
   private String describeLinkError( String function, UnsatisfiedLinkError linkError )
   {
      String message = MessageBundle.getMessage( strings[108], function, strings[107] );
      if( linkError.getMessage() != null )
         message += "\n" + linkError.getMessage();
      if( linkError.getCause() != null )
         message += "\n" + linkError.getCause();
      return message;
   }

   @Override
   public void readExternal( ObjectInput objectInput ) throws IOException, ClassNotFoundException
   {
   }

   @Override
   public void writeExternal( ObjectOutput objectOutput ) throws IOException
   {
   }

   /**
    * XORs each char in place with a key chosen by its position modulo 5. Positions 0 and 2 use 31,
    * position 1 uses 42, position 3 uses 110, and position 4 keeps the default 73. For example,
    * index 7 gives 7 % 5 = 2 and so key 31. The array passed in is overwritten, and the result is
    * interned so that equal texts share one String instance.
    */
   private static String decode( char[] cs )
   {
      int len = cs.length;
      for( int l = 0; len > l; l++ )
      {
         char c = cs[l];
         int x = 73;
         switch( l % 5 )
         {
            case 1:
               x = 42;
               break;
            case 0:
            case 2:
               x = 31;
               break;
            case 3:
               x = 110;
         }
         c ^= x;
         cs[l] = c;
      }
      return ( new String( cs ) ).intern();
   }

   /**
    * Returns the string's chars, XORing the single char with 73 only when the length is exactly
    * one. Any other length passes through unchanged, and decode then applies its positional keys
    * on top.
    */
   private static char[] toXorChars( String src )
   {
      char[] chars = src.toCharArray();
      if( chars.length == 1 )
      {
         chars[0] ^= 73;
      }
      return chars;
   }

   /**
    * This shows the pattern most methods below share. The call is forwarded to the engine with the
    * session's native handle, and the engine's answer is returned unchanged. An
    * UnsatisfiedLinkError, thrown by the JVM when a native method has no linked implementation,
    * becomes a WDExceptionJNI whose text describeLinkError builds from this operation's label.
    */
   @Override
   public int setModeAll( int mode, int mode2 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHModeTous( this.hf.getNativeHandle(), mode, mode2 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[127], e ) );
      }
   }

   /**
    * The WDHF_Jauge argument is handed to the engine as is. This class neither reads nor updates
    * it.
    */
   @Override
   public int verifyIndex( long l, long l2, WDHF_Jauge jd ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHVerifieIndex( this.hf.getNativeHandle(), l, l2, jd );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[116], e ) );
      }
   }

   /**
    * Takes the same WDHF_Jauge pass-through as verifyIndex and returns the engine's integer
    * unchanged.
    */
   @Override
   public int reindexInProgress( long l, WDHF_Jauge jd ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHReindexationEnCours( this.hf.getNativeHandle(), l, jd );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[6], e ) );
      }
   }

   /**
    * All seven strings reach the engine in the order received, with no null or empty checks on the
    * Java side.
    */
   @Override
   public int connectSql( String str, String str2, String str3, String str4, String str5, String str6, String str7 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLConnecte( this.hf.getNativeHandle(), str, str2, str3, str4, str5, str6, str7 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[34], e ) );
      }
   }

   /**
    * dsProp selects the file property and is passed unchanged. The numeric answer is returned
    * without interpretation.
    */
   @Override
   public long getPropFileLong( long l, int dsProp ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniGetPropFichierLong( this.hf.getNativeHandle(), l, dsProp );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[100], e ) );
      }
   }

   /**
    * Returns the native handle of the field at index for a registered table, or -1 when the table
    * is not in the registry. With refresh the binding is re-resolved first. Without it the cached
    * handle is used, and a cached -1 triggers one refresh. index must lie within the binding
    * array, or an ArrayIndexOutOfBoundsException results.
    */
   @Override
   public long getFieldId( long l, int index, boolean refresh ) throws HFException, WDExceptionJNI
   {
      long fieldHandle = -1L;
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( l ) );
      if( ris != null )
      {
         FieldBinding ri = ris[index];
         if( refresh )
         {
            ri.refreshHandle( this.hf, l );
            fieldHandle = ri.getCachedHandle();
         }
         else
            fieldHandle = ri.getCachedHandle();
         // -1 marks a binding whose handle is not yet resolved. This test also runs after a forced
         // refresh, which then refreshes a second time before giving up and returning what is
         // cached.
         if( fieldHandle == -1L )
         {
            ri.refreshHandle( this.hf, l );
            fieldHandle = ri.getCachedHandle();
         }
      }
      return fieldHandle;
   }

   /**
    * Reads a numeric field property, where group and index select the field and noHProp selects
    * the property, all passed through unchanged.
    */
   @Override
   public long getPropRubriqueLong( long group, long index, int noHProp ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniGetPropRubriqueLong( this.hf.getNativeHandle(), group, index, noHProp );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[63], e ) );
      }
   }

   /**
    * Goes through tableVirtualMove rather than a jni-prefixed entry point, but still converts link
    * failures the same way.
    */
   @Override
   public long virtualMove( long l, long l2, long l3, int mode ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.tableVirtualMove( this.hf.getNativeHandle(), l, l2, l3, mode );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[27], e ) );
      }
   }

   /**
    * Obtains the native handle for the named file and records struct under it, so later record
    * calls on that handle can find their field bindings. A handle already in the registry has its
    * previous array replaced. The returned handle is the key every record method expects.
    */
   @Override
   public long registerTable( String tName, FieldBinding[] struct ) throws HFException, WDExceptionJNI
   {
      long hTable = this.hf.getFileHandle( tName );
      this.registry.put( new Long( hTable ), struct );
      return hTable;
   }

   /**
    * Returns to a saved position and reads every field value of the record found there. The table
    * must be registered, because readRow dereferences the binding array. Here and in the other
    * record-navigation methods, an UnsatisfiedLinkError is not converted and propagates as is.
    */
   @Override
   public RecordBuffer getRowAtPosition( long hTable, int pos, int mode ) throws HFException, WDExceptionJNI
   {
      boolean found;
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( hTable ) );
      found = this.hf.jniHRetourPosition( this.hf.getNativeHandle(), hTable, pos, mode );
      return this.readRow( hTable, ris, true, found );
   }

   /**
    * Writes the buffer's values into the current record, asks the engine to modify it, then reads
    * back only the field at index. The buffer's values are replaced by that single value and its
    * result is set. Returns null when rec or its values are null, and also when the binding at
    * index is null, in which case the modify call has already been made.
    */
   @Override
   public RecordBuffer modifyRow( RecordBuffer rec, int index, long hTable, int ctrlFlags ) throws HFException, WDExceptionJNI
   {
      if( rec == null )
      {
         return null;
      }
      Object[] values = rec.getValues();
      if( values != null )
      {
         FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( hTable ) );
         this.writeRow( hTable, rec, ris );
         try
         {
            boolean result = this.hf.jniHModifie( this.hf.getNativeHandle(), hTable, ctrlFlags );
            FieldBinding ri = ris[index];
            if( ri != null )
            {
               // After this the buffer no longer holds the full row. For example, with index 3,
               // values becomes a one-element array holding the value re-read from field 3, and
               // that value sits at position 0.
               Object[] lvalue = new Object[]{ this.readValue( hTable, ri ) };
               rec.setResult( result );
               rec.setValues( lvalue );
               return rec;
            }
         }
         catch( UnsatisfiedLinkError e )
         {
            throw new WDExceptionJNI( describeLinkError( strings[83], e ) );
         }
      }
      return null;
   }

   /**
    * Follows the same steps as modifyRow, but hKey goes to the engine's modify call. It reports
    * link failures under the same label as modifyRow.
    */
   @Override
   public RecordBuffer modifyRowWithKey( RecordBuffer rec, int index, long hTable, long hKey, int ctrlFlags ) throws HFException, WDExceptionJNI
   {
      if( rec == null )
      {
         return null;
      }
      Object[] values = rec.getValues();
      if( values != null )
      {
         FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( hTable ) );
         this.writeRow( hTable, rec, ris );
         try
         {
            boolean result = this.hf.jniHModifie( this.hf.getNativeHandle(), hTable, hKey, ctrlFlags );
            FieldBinding ri = ris[index];
            if( ri != null )
            {
               Object[] lvalue = new Object[]{ this.readValue( hTable, ri ) };
               rec.setResult( result );
               rec.setValues( lvalue );
               return rec;
            }
         }
         catch( UnsatisfiedLinkError e )
         {
            throw new WDExceptionJNI( describeLinkError( strings[83], e ) );
         }
      }
      return null;
   }

   /**
    * Uses the field at pos as the browsing key and moves one record, in the direction chosen by
    * next. Every value of the new current record is then read. found reports whether a record was
    * reached, and r is passed to the engine untouched.
    */
   @Override
   public RecordBuffer readNextOrPrevious( boolean next, long hTable, int pos, int r ) throws HFException, WDExceptionJNI
   {
      boolean found;
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( hTable ) );
      FieldBinding ri = ris[pos];
      long fieldHandle = ri.getHandle( this.hf, hTable );
      if( next )
      {
         found = this.hf.jniHLitSuivant( this.hf.getNativeHandle(), hTable, fieldHandle, r );
      }
      else
      {
         found = this.hf.jniHLitPrecedent( this.hf.getNativeHandle(), hTable, fieldHandle, r );
      }
      return this.readRow( hTable, ris, true, found );
   }

   /**
    * Moves step records along the key field at pos, forward or backward depending on forward, then
    * reads all values of the record reached.
    */
   @Override
   public RecordBuffer navigateRelative( boolean forward, long tDef, int pos, long step, int r ) throws HFException, WDExceptionJNI
   {
      boolean found;
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( tDef ) );
      FieldBinding ri = ris[pos];
      long fieldHandle = ri.getHandle( this.hf, tDef );
      if( forward )
      {
         found = this.hf.jniHAvance( this.hf.getNativeHandle(), tDef, fieldHandle, step, r );
      }
      else
      {
         found = this.hf.jniHRecule( this.hf.getNativeHandle(), tDef, fieldHandle, step, r );
      }
      return this.readRow( tDef, ris, true, found );
   }

   /**
    * Positions on the first or last match of value along the key field at pos without reading
    * values. The returned buffer carries only the found, out-of-range and result flags, and its
    * values are null. searchAndRead is the variant that also reads the record.
    */
   @Override
   public RecordBuffer searchText( boolean first, long tDef, int pos, String value, int mode ) throws HFException, WDExceptionJNI
   {
      boolean found;
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( tDef ) );
      FieldBinding ri = ris[pos];
      long fieldHandle = ri.getHandle( this.hf, tDef );
      if( first )
      {
         found = this.hf.jniHRecherchePremier( this.hf.getNativeHandle(), tDef, fieldHandle, value, mode );
      }
      else
      {
         found = this.hf.jniHRechercheDernier( this.hf.getNativeHandle(), tDef, fieldHandle, value, mode );
      }
      return this.readRow( tDef, ris, false, found );
   }

   /**
    * Binary-key form of searchText. It likewise returns flags only, with null values.
    */
   @Override
   public RecordBuffer searchBinary( boolean first, long tDef, int pos, byte[] value, int mode ) throws HFException, WDExceptionJNI
   {
      boolean found;
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( tDef ) );
      FieldBinding ri = ris[pos];
      long fieldHandle = ri.getHandle( this.hf, tDef );
      if( first )
      {
         found = this.hf.jniHRecherchePremierBin( this.hf.getNativeHandle(), tDef, fieldHandle, value, mode );
      }
      else
      {
         found = this.hf.jniHRechercheDernierBin( this.hf.getNativeHandle(), tDef, fieldHandle, value, mode );
      }
      return this.readRow( tDef, ris, false, found );
   }

   /**
    * Reads one field with the same type-code table as readRow, but through the binding's cached
    * handle instead of getHandle. Codes 99 and 100 give null. On an IllegalArgumentException other
    * than NumberFormatException, the handle is refreshed and the read is attempted again.
    */
   public Object readValue( long hTable, FieldBinding struct ) throws HFException, WDExceptionJNI
   {
      try
      {
         switch( struct.getType() )
         {
            case 3:
            case 9:
               return new Short( this.hf.readShort( struct.getCachedHandle() ) );
            case 4:
            case 36:
               return new Byte( this.hf.readByte( struct.getCachedHandle() ) );
            case 5:
            case 26:
            case 38:
               return new Integer( this.hf.readInt( struct.getCachedHandle() ) );
            case 6:
               return new Float( this.hf.readFloat( struct.getCachedHandle() ) );
            case 7:
            case 41:
               return new Double( this.hf.readDouble( struct.getCachedHandle() ) );
            case 17:
               return new BigDecimal( this.hf.readString( struct.getCachedHandle() ) );
            case 24:
            case 25:
            case 27:
               return new Long( this.hf.readLong( struct.getCachedHandle() ) );
            case 28:
            case 29:
            case 30:
            case 40:
               return new WDChaine( this.hf.readText( struct.getCachedHandle() ) );
            case 37:
               return new Boolean( this.hf.readBoolean( struct.getCachedHandle() ) );
            case 99:
            case 100:
               return null;
            default:
               return this.hf.readString( struct.getCachedHandle() );
         }
      }
      catch( IllegalArgumentException e )
      {
         if( e instanceof NumberFormatException )
            throw e;
         struct.refreshHandle( this.hf, hTable );
         // The retry calls this method again with the refreshed binding, instead of looping as
         // readRow does.
         return this.readValue( hTable, struct );
      }
   }

   /**
    * infoNo selects which piece of error information the engine returns as text.
    */
   @Override
   public String getErrorInfo( int infoNo ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHErreurInfo( this.hf.getNativeHandle(), infoNo );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[41], e ) );
      }
   }

   /**
    * resQuery and caseSensitive are passed through, and the engine's text answer is returned
    * unchanged.
    */
   @Override
   public String getColumnName( int resQuery, String cName, boolean caseSensitive ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLColonneTable( this.hf.getNativeHandle(), resQuery, cName, caseSensitive );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[16], e ) );
      }
   }

   /**
    * Returns the engine's text result for a string-on-string filter. filterString reaches the same
    * entry point with a zero key and null name and type, but reports link failures under a
    * different label.
    */
   @Override
   public String filterEqualsString( long tDef, long key, String fName, String fType, String v ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHFiltreStringString( this.hf.getNativeHandle(), tDef, key, fName, fType, v );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[55], e ) );
      }
   }

   /**
    * One of four filter variants that differ only in which arguments are strings and which are
    * byte arrays. Each one forwards its arguments in order.
    */
   @Override
   public String filterStringBinary( long group, long index, String fName, byte[] v, String ai ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHFiltreStringBin( this.hf.getNativeHandle(), group, index, fName, v, ai );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[71], e ) );
      }
   }

   /**
    * Identical-value filter with a binary value. The text answer comes back unchanged.
    */
   @Override
   public String filterIdenticalBinary( long group, long index, byte[] v ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHFiltreIdentiqueBin( this.hf.getNativeHandle(), group, index, v );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[86], e ) );
      }
   }

   /**
    * Binary field value combined with string name and value. The arguments are forwarded in the
    * order received.
    */
   @Override
   public String filterBinaryString( long group, long index, byte[] rubrique, String fName, String v ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHFiltreBinString( this.hf.getNativeHandle(), group, index, rubrique, fName, v );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[9], e ) );
      }
   }

   /**
    * Both the field and the value are binary here. The remaining string argument is forwarded
    * last.
    */
   @Override
   public String filterBinaryBinary( long group, long index, byte[] rubrique, byte[] v, String ai ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHFiltreBinBin( this.hf.getNativeHandle(), group, index, rubrique, v, ai );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[126], e ) );
      }
   }

   /**
    * The string array is passed as a whole, with no check on its length or contents.
    */
   @Override
   public String filterIdenticalStrings( long tDef, long key, String[] fName ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHFiltreIdentique( this.hf.getNativeHandle(), tDef, key, fName );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[2], e ) );
      }
   }

   /**
    * sm, st and type go to the engine unchanged, and the listing comes back as one string.
    */
   @Override
   public String listFields( long hTable, String sm, String st, int type ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHListeRubrique( this.hf.getNativeHandle(), hTable, sm, st, type );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[60], e ) );
      }
   }

   @Override
   public String getSqlColumn( String cName, boolean caseSensitive ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLColonne( this.hf.getNativeHandle(), cName, caseSensitive );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[5], e ) );
      }
   }

   /**
    * The two flags are forwarded without any combination logic.
    */
   @Override
   public String listTables( boolean systables, boolean views ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLListeTables( this.hf.getNativeHandle(), systables, views );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[12], e ) );
      }
   }

   /**
    * The buffer object is passed to the engine directly; no copy is made here.
    */
   @Override
   public void setVariable( int type, WDObjet buffer ) throws HFException, WDExceptionJNI
   {

      try
      {
         this.hf.jniSetVariableHF( this.hf.getNativeHandle(), type, buffer );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[61], e ) );
      }
   }

   @Override
   public void closeSql( String str ) throws HFException, WDExceptionJNI
   {

      try
      {
         this.hf.jniSQLFerme( this.hf.getNativeHandle(), str );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[42], e ) );
      }
   }

   @Override
   public void sqlFirst( String value, int r ) throws HFException, WDExceptionJNI
   {

      try
      {
         this.hf.jniSQLPremier( this.hf.getNativeHandle(), value, r );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[92], e ) );
      }
   }

   /**
    * The row number and the value are forwarded together with the query name.
    */
   @Override
   public void sqlModify( String jniSQLExec, int numligne, String value ) throws HFException, WDExceptionJNI
   {

      try
      {
         this.hf.jniSQLModifie( this.hf.getNativeHandle(), jniSQLExec, numligne, value );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[67], e ) );
      }
   }

   /**
    * A thin forward with no arguments besides the native handle.
    */
   @Override
   public boolean isTransactionEnded() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHTransactionFin( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[53], e ) );
      }
   }

   @Override
   public boolean transactionOnConnection( int type, String idconnexion ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLTransactionSurConnexion( this.hf.getNativeHandle(), type, idconnexion );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[129], e ) );
      }
   }

   /**
    * Forwards mode and the two strings, and returns the engine's boolean.
    */
   @Override
   public boolean modifyStructureAll( int mode, String s2, String s3 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHModifieStructureTous( this.hf.getNativeHandle(), mode, s2, s3 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[73], e ) );
      }
   }

   @Override
   public boolean hasNewRecord( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniGetNouvelEnregistrement( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[85], e ) );
      }
   }

   /**
    * The gauge object travels to the engine unchanged, as in verifyIndex.
    */
   @Override
   public boolean reindex( long l, int i2, WDHF_Jauge jauge, int i4 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHReindexe( this.hf.getNativeHandle(), l, i2, jauge, i4 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[118], e ) );
      }
   }

   /**
    * Runs an SQL statement on hTable with the record argument fixed at 0. executeSqlOnRecord is
    * the same call with a caller-given record, and it shares this method's error label.
    */
   @Override
   public boolean executeSql( long hTable, int type, String stmt ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHExecuteRequeteSQL( this.hf.getNativeHandle(), hTable, 0L, type, stmt );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[45], e ) );
      }
   }

   /**
    * The structure change takes the file, a mode, a string and a new name, all passed through.
    */
   @Override
   public boolean modifyStructure( long l, int i2, String s, String nfname ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHModifieStructure( this.hf.getNativeHandle(), l, i2, s, nfname );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[121], e ) );
      }
   }

   /**
    * The record argument is fixed at 0 here as well. executeRequestOnRecord supplies its own
    * record.
    */
   @Override
   public boolean executeRequest( long hTable, int mode, String[] requete ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHExecuteRequete( this.hf.getNativeHandle(), hTable, 0L, mode, requete );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[65], e ) );
      }
   }

   /**
    * Takes the file and key handles only.
    */
   @Override
   public boolean cancelSearch( long l, long key ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHAnnuleRecherche( this.hf.getNativeHandle(), l, key );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[13], e ) );
      }
   }

   /**
    * Same entry point and label as executeSql, with hRecord in place of the fixed 0.
    */
   @Override
   public boolean executeSqlOnRecord( long hTable, long hRecord, int type, String stmt ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHExecuteRequeteSQL( this.hf.getNativeHandle(), hTable, hRecord, type, stmt );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[45], e ) );
      }
   }

   /**
    * Same entry point and label as executeRequest, with the record supplied by the caller.
    */
   @Override
   public boolean executeRequestOnRecord( long hTable, long hRecord, int mode, String[] requete ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHExecuteRequete( this.hf.getNativeHandle(), hTable, hRecord, mode, requete );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[65], e ) );
      }
   }

   @Override
   public boolean deleteDirectory( long l, String rep ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHSupprimeRepertoire( this.hf.getNativeHandle(), l, rep );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[50], e ) );
      }
   }

   /**
    * i3 is forwarded as an option value without validation.
    */
   @Override
   public boolean deleteFile( long l, String str, int i3 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHSupprimeFichier( this.hf.getNativeHandle(), l, str, i3 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[99], e ) );
      }
   }

   /**
    * Unlike createFile, the global text and password are forwarded exactly as given, with no
    * empty-to-null conversion.
    */
   @Override
   public boolean copyFile( long l, String from, long l3, String to, int options, String global, String passWord ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHCopieFichier( this.hf.getNativeHandle(), l, from, l3, to, options, global, passWord );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[110], e ) );
      }
   }

   /**
    * Normalises the optional texts before the call. An empty global or password becomes null, and
    * null stays null. For example, global "" and password "pw" reach jniHCreation as null and
    * "pw".
    */
   @Override
   public boolean createFile( long l, String file, String global, String passWord, int options ) throws HFException, WDExceptionJNI
   {

      try
      {
         String cs = ( global != null && global.equals( "" ) ) ? null : global;
         String cs2 = null;
         // Both branches reduce to the same rule as the global line above: null or empty gives
         // null, and any other text passes through.
         if( passWord != null )
         {
            cs2 = !passWord.equals( "" ) ? passWord : null;
         }
         else
         {
            cs2 = passWord;
         }
         return this.hf.jniHCreation( this.hf.getNativeHandle(), l, file, cs, cs2, options );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[117], e ) );
      }
   }

   /**
    * Nine connection arguments are forwarded in order. The password is not altered or checked
    * here.
    */
   @Override
   public boolean openConnection( long l, String con, String user, String password, String stmt, String fileDirectory, int mode, String nfname, int nt ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHOuvreNouvelleConnexion( this.hf.getNativeHandle(), l, con, user, password, stmt, fileDirectory, mode, nfname, nt );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[70], e ) );
      }
   }

   /**
    * The boolean is forwarded as is for file l.
    */
   @Override
   public boolean manageTransaction( long l, boolean b ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHGereTransaction( this.hf.getNativeHandle(), l, b );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[10], e ) );
      }
   }

   /**
    * Writes the buffer's values into the record and adds it. Returns false without calling the
    * engine when enr or its values are null. The buffer itself is left unchanged, unlike in
    * addAndRead.
    */
   @Override
   public boolean addRow( RecordBuffer enr, long hTable, int ctrlFlags ) throws HFException, WDExceptionJNI
   {
      if( enr == null )
      {
         return false;
      }
      Object[] values = enr.getValues();
      boolean result = false;
      if( values != null )
      {
         FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( hTable ) );
         this.writeRow( hTable, enr, ris );
         try
         {
            result = this.hf.jniHAjoute( this.hf.getNativeHandle(), hTable, ctrlFlags );
         }
         catch( UnsatisfiedLinkError e )
         {
            throw new WDExceptionJNI( describeLinkError( strings[37], e ) );
         }
      }
      return result;
   }

   /**
    * Modifies the record selected by l2 after writing the buffer's values. It shares the error
    * label of modifyRow.
    */
   @Override
   public boolean modifyRowAt( RecordBuffer enr, long l, long l2, int i3 ) throws HFException, WDExceptionJNI
   {
      if( enr == null )
      {
         return false;
      }
      Object[] values = enr.getValues();
      boolean result = false;
      if( values != null )
      {
         FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( l ) );
         this.writeRow( l, enr, ris );
         try
         {
            result = this.hf.jniHModifie( this.hf.getNativeHandle(), l, l2, i3 );
         }
         catch( UnsatisfiedLinkError e )
         {
            throw new WDExceptionJNI( describeLinkError( strings[83], e ) );
         }
      }
      return result;
   }

   /**
    * Both strings are forwarded unchanged to start the transaction.
    */
   @Override
   public boolean beginTransaction( String path, String str2 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHTransactionDebut( this.hf.getNativeHandle(), path, str2 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[58], e ) );
      }
   }

   /**
    * openAnalysisDefault calls the same entry point with the last three arguments null, under the
    * same label.
    */
   @Override
   public boolean openAnalysis( String str, String str2, String str3, String host, String str5 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHOuvreAnalyse( this.hf.getNativeHandle(), str, str2, str3, host, str5 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[8], e ) );
      }
   }

   /**
    * Nine description arguments, forwarded in order.
    */
   @Override
   public boolean describeConnection( String con, String conard, String user, String password, String stmt, String nd, int fileLib, String nf, int i3 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHDecritConnexion( this.hf.getNativeHandle(), con, conard, user, password, stmt, nd, fileLib, nf, i3 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[21], e ) );
      }
   }

   @Override
   public boolean manageTransactionAll( boolean b ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHGereTransactionTous( this.hf.getNativeHandle(), b );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[32], e ) );
      }
   }

   /**
    * Returns the engine's byte array unchanged.
    */
   @Override
   public byte[] declareExternalCs( String name, String nd, long key ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHDeclareExterneCS( this.hf.getNativeHandle(), name, nd, key );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[115], e ) );
      }
   }

   @Override
   public byte[] declareExternalClassic( String name, String nd, String nf ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHDeclareExterneClassic( this.hf.getNativeHandle(), name, nd, nf );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[23], e ) );
      }
   }

   /**
    * Returns the engine's integer for infoNo without interpretation.
    */
   @Override
   public int getError( int infoNo ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHErreur( this.hf.getNativeHandle(), infoNo );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[57], e ) );
      }
   }

   @Override
   public int getMode( long fl, int field, int lang ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHMode( this.hf.getNativeHandle(), fl, field, lang );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[51], e ) );
      }
   }

   /**
    * mode is forwarded to select how the engine counts.
    */
   @Override
   public long getRecordCount( long hTable, int mode ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHNbEnr( this.hf.getNativeHandle(), hTable, mode );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[93], e ) );
      }
   }

   /**
    * The engine's answer is wrapped in a new WDChaine before being returned.
    */
   @Override
   public WDChaine buildKeyValue( long l, long key, String[] vals ) throws HFException, WDExceptionJNI
   {

      try
      {
         return new WDChaine( this.hf.jniHConstruitValCle( this.hf.getNativeHandle(), l, key, vals ) );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[88], e ) );
      }
   }

   /**
    * Clears every field of the current record in the engine, then reads the resulting values
    * through readRow, so the table must be registered.
    */
   @Override
   public RecordBuffer resetAll( long l ) throws HFException, WDExceptionJNI
   {
      boolean found;
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( l ) );
      found = this.hf.jniHRazTous( this.hf.getNativeHandle(), l );
      return this.readRow( l, ris, true, found );
   }

   /**
    * Follows the same steps as modifyRow, but adds a new record instead of modifying. The buffer
    * comes back holding only the re-read value of the field at index, and null is returned when
    * enr, its values or that binding is null.
    */
   @Override
   public RecordBuffer addAndRead( RecordBuffer enr, int index, long hTable, int ctrlFlags ) throws HFException, WDExceptionJNI
   {
      if( enr == null )
      {
         return null;
      }
      Object[] values = enr.getValues();
      boolean result = false;
      if( values != null )
      {
         FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( hTable ) );
         this.writeRow( hTable, enr, ris );
         try
         {
            result = this.hf.jniHAjoute( this.hf.getNativeHandle(), hTable, ctrlFlags );
            FieldBinding ri = ris[index];
            if( ri != null )
            {
               Object[] lvalue = new Object[]{ this.readValue( hTable, ri ) };
               enr.setResult( result );
               enr.setValues( lvalue );
               return enr;
            }
         }
         catch( UnsatisfiedLinkError e )
         {
            throw new WDExceptionJNI( describeLinkError( strings[37], e ) );
         }
      }
      return null;
   }

   /**
    * Moves to the first or last record along the key field at pos but reads no values, so the
    * buffer carries flags only.
    */
   @Override
   public RecordBuffer navigateFirstOrLast( boolean first, long tDef, int pos, int r ) throws HFException, WDExceptionJNI
   {
      boolean found;
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( tDef ) );
      FieldBinding ri = ris[pos];
      long fieldHandle = ri.getHandle( this.hf, tDef );
      if( first )
      {
         found = this.hf.jniHPremier( this.hf.getNativeHandle(), tDef, fieldHandle, r );
      }
      else
      {
         found = this.hf.jniHDernier( this.hf.getNativeHandle(), tDef, fieldHandle, r );
      }
      return this.readRow( tDef, ris, false, found );
   }

   /**
    * Same search as searchText, but the matched record's values are read into the buffer.
    */
   @Override
   public RecordBuffer searchAndRead( boolean first, long tDef, int pos, String value, int mode ) throws HFException, WDExceptionJNI
   {
      boolean found;
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( tDef ) );
      FieldBinding ri = ris[pos];
      long fieldHandle = ri.getHandle( this.hf, tDef );
      if( first )
      {
         found = this.hf.jniHLitRecherchePremier( this.hf.getNativeHandle(), tDef, fieldHandle, value, mode );
      }
      else
      {
         found = this.hf.jniHLitRechercheDernier( this.hf.getNativeHandle(), tDef, fieldHandle, value, mode );
      }
      return this.readRow( tDef, ris, true, found );
   }

   /**
    * Binary-key counterpart of searchAndRead, also reading all values.
    */
   @Override
   public RecordBuffer searchAndReadBinary( boolean first, long tDef, int pos, byte[] value, int mode ) throws HFException, WDExceptionJNI
   {
      boolean found;
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( tDef ) );
      FieldBinding ri = ris[pos];
      long fieldHandle = ri.getHandle( this.hf, tDef );
      if( first )
      {
         found = this.hf.jniHLitRecherchePremierBin( this.hf.getNativeHandle(), tDef, fieldHandle, value, mode );
      }
      else
      {
         found = this.hf.jniHLitRechercheDernierBin( this.hf.getNativeHandle(), tDef, fieldHandle, value, mode );
      }
      return this.readRow( tDef, ris, true, found );
   }

   @Override
   public String getSqlBase() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLBase( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[49], e ) );
      }
   }

   /**
    * fBin is forwarded as the raw prefix to match.
    */
   @Override
   public String filterStartsWithBinary( long hTable, long key, byte[] fBin ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHFiltreCommenceParBin( this.hf.getNativeHandle(), hTable, key, fBin );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[105], e ) );
      }
   }

   /**
    * mode and the query name are forwarded, and the column text is returned as is.
    */
   @Override
   public String sqlLitCol( String str, int mode ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLLitCol( this.hf.getNativeHandle(), str, mode );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[103], e ) );
      }
   }

   @Override
   public void sqlPrevious( String str ) throws HFException, WDExceptionJNI
   {

      try
      {
         this.hf.jniSQLPrecedent( this.hf.getNativeHandle(), str );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[31], e ) );
      }
   }

   /**
    * Switches file l to the connection identified by l2.
    */
   @Override
   public boolean changeConnection( long l, long l2 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHChangeConnexion( this.hf.getNativeHandle(), l, l2 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[68], e ) );
      }
   }

   /**
    * l2 and i3 are forwarded unchanged to select and qualify the deletion.
    */
   @Override
   public boolean deleteRecord( long l, long l2, int i3 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHSupprime( this.hf.getNativeHandle(), l, l2, i3 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[36], e ) );
      }
   }

   @Override
   public boolean changeName( long key, String nfname ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHChangeNom( this.hf.getNativeHandle(), key, nfname );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[18], e ) );
      }
   }

   /**
    * The file is opened by handle, with str and i3 forwarded as given.
    */
   @Override
   public boolean openFile( long l, String str, int i3 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHOuvre( this.hf.getNativeHandle(), l, str, i3 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[64], e ) );
      }
   }

   /**
    * Applies the same normalisation as createFile, turning an empty global or password into null
    * before the call.
    */
   @Override
   public boolean createIfMissing( long l, String str, String global, String passWord, int i5 ) throws HFException, WDExceptionJNI
   {

      try
      {
         String cs = ( global != null && global.equals( "" ) ) ? null : global;
         String cs2 = null;
         if( passWord != null )
         {
            cs2 = !passWord.equals( "" ) ? passWord : null;
         }
         else
         {
            cs2 = passWord;
         }
         return this.hf.jniHCreationSiInexistant( this.hf.getNativeHandle(), l, str, cs, cs2, i5 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[113], e ) );
      }
   }

   /**
    * Follows the same steps as addRow, but modifies the current record instead of adding. It
    * returns only the engine's boolean and leaves the buffer as it was.
    */
   @Override
   public boolean modifyRowNoKey( RecordBuffer enr, long hTable, int ctrlFlags ) throws HFException, WDExceptionJNI
   {
      if( enr == null )
      {
         return false;
      }
      Object[] values = enr.getValues();
      boolean result = false;
      if( values != null )
      {
         FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( hTable ) );
         this.writeRow( hTable, enr, ris );
         try
         {
            result = this.hf.jniHModifie( this.hf.getNativeHandle(), hTable, ctrlFlags );
         }
         catch( UnsatisfiedLinkError e )
         {
            throw new WDExceptionJNI( describeLinkError( strings[83], e ) );
         }
      }
      return result;
   }

   @Override
   public boolean substituteRepertoire( String nfFrom, String nfTo ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHSubstRep( this.hf.getNativeHandle(), nfFrom, nfTo );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[84], e ) );
      }
   }

   /**
    * Returns the engine's WDObjet directly; nothing is copied or wrapped.
    */
   @Override
   public WDObjet getVariable( int type ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniGetVariableHF( this.hf.getNativeHandle(), type );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[96], e ) );
      }
   }

   /**
    * Moves one record along the key field at pos without reading values. Compare
    * readNextOrPrevious, which reads the whole record.
    */
   @Override
   public RecordBuffer navigateNextOrPrevious( boolean next, long tDef, int pos, int r ) throws HFException, WDExceptionJNI
   {
      boolean found;
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( tDef ) );
      FieldBinding ri = ris[pos];
      long fieldHandle = ri.getHandle( this.hf, tDef );
      if( next )
      {
         found = this.hf.jniHSuivant( this.hf.getNativeHandle(), tDef, fieldHandle, r );
      }
      else
      {
         found = this.hf.jniHPrecedent( this.hf.getNativeHandle(), tDef, fieldHandle, r );
      }
      return this.readRow( tDef, ris, false, found );
   }

   /**
    * Forwards straight to the engine without the native handle and without converting link
    * failures.
    */
   @Override
   public Object getProperty( String hn, String count ) throws HFException, WDExceptionJNI
   {
      return this.hf.getProperty( hn, count );
   }

   @Override
   public String getRubriqueString( long l, long key, int dsProp ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniGetPropRubriqueString( this.hf.getNativeHandle(), l, key, dsProp );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[124], e ) );
      }
   }

   @Override
   public String filterStartsWith( long tDef, long key, String[] fName ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHFiltreCommencePar( this.hf.getNativeHandle(), tDef, key, fName );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[72], e ) );
      }
   }

   /**
    * The key is fixed at 0 and the name and type at null, so only tDef and v vary.
    */
   @Override
   public String filterString( long tDef, String v ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHFiltreStringString( this.hf.getNativeHandle(), tDef, 0L, null, null, v );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[95], e ) );
      }
   }

   /**
    * Returns the memo content as text. sqlLitMemo returns the same kind of data as bytes.
    */
   @Override
   public String sqlLitMemoText( String cName, int numfld ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLLitMemoTexte( this.hf.getNativeHandle(), cName, numfld );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[43], e ) );
      }
   }

   @Override
   public void sqlInfoGene( String cName ) throws HFException, WDExceptionJNI
   {

      try
      {
         this.hf.jniSQLInfoGene( this.hf.getNativeHandle(), cName );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[14], e ) );
      }
   }

   @Override
   public boolean isLockError() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHErreurBlocage( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[91], e ) );
      }
   }

   /**
    * activateFilter and deactivateFilter both take only the file handle.
    */
   @Override
   public boolean activateFilter( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHActiveFiltre( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[106], e ) );
      }
   }

   @Override
   public boolean lockFile( long l, int i2 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHBloqueFichier( this.hf.getNativeHandle(), l, i2 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[20], e ) );
      }
   }

   /**
    * Both handles are forwarded, and the engine's boolean is returned.
    */
   @Override
   public boolean isNull( long l, long l2 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniIsNull( this.hf.getNativeHandle(), l, l2 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[0], e ) );
      }
   }

   @Override
   public int sqlRowCount() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLNbLig( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[59], e ) );
      }
   }

   /**
    * An l of -1 selects the entry point that checks all files. Any other value checks the single
    * file l. Both branches report link failures under the same label.
    */
   @Override
   public int verifyStructure( long l, int i2 ) throws HFException, WDExceptionJNI
   {
      if( l == -1 )
      {
         try
         {
            return this.hf.jniHVerifieStrutureTous( this.hf.getNativeHandle(), i2 );
         }
         catch( UnsatisfiedLinkError e )
         {
            throw new WDExceptionJNI( describeLinkError( strings[11], e ) );
         }
      }
      try
      {
         return this.hf.jniHVerifieStruture( this.hf.getNativeHandle(), l, i2 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[11], e ) );
      }
   }

   /**
    * Reads the first or last record along the key field at pos, including all values.
    */
   @Override
   public RecordBuffer readFirstOrLast( boolean first, long tDef, int pos, int r ) throws HFException, WDExceptionJNI
   {
      boolean found;
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( tDef ) );
      FieldBinding ri = ris[pos];
      long fieldHandle = ri.getHandle( this.hf, tDef );
      if( first )
      {
         found = this.hf.jniHLitPremier( this.hf.getNativeHandle(), tDef, fieldHandle, r );
      }
      else
      {
         found = this.hf.jniHLitDernier( this.hf.getNativeHandle(), tDef, fieldHandle, r );
      }
      return this.readRow( tDef, ris, true, found );
   }

   /**
    * An l of -1 forces writing for all files. Any other value affects only file l. One label
    * covers both branches.
    */
   @Override
   public void forceWrite( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         if( l == -1 )
         {
            this.hf.jniHForceEcritureTous( this.hf.getNativeHandle() );
         }
         else
         {
            this.hf.jniHForceEcriture( this.hf.getNativeHandle(), l );
         }
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[98], e ) );
      }
   }

   @Override
   public void sqlLast( String jniSQLExec ) throws HFException, WDExceptionJNI
   {

      try
      {
         this.hf.jniSQLDernier( this.hf.getNativeHandle(), jniSQLExec );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[90], e ) );
      }
   }

   @Override
   public boolean sqlTransaction( int type ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLTransaction( this.hf.getNativeHandle(), type );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[15], e ) );
      }
   }

   /**
    * Shares its error label with releaseTransaction, which takes only the file handle.
    */
   @Override
   public boolean releaseTransactionRecord( long l, long l2 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHTransactionLibereEnreg( this.hf.getNativeHandle(), l, l2 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[22], e ) );
      }
   }

   /**
    * i3 is forwarded as the lock option for record l2 of file l.
    */
   @Override
   public boolean lockRecordNumber( long l, long l2, int i3 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHBloqueNumEnr( this.hf.getNativeHandle(), l, l2, i3 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[24], e ) );
      }
   }

   @Override
   public boolean changeRepertoire( long l, String nf ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHChangeRep( this.hf.getNativeHandle(), l, nf );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[46], e ) );
      }
   }

   /**
    * Passes null for the remaining three analysis arguments of openAnalysis.
    */
   @Override
   public boolean openAnalysisDefault( String str, String str2 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHOuvreAnalyse( this.hf.getNativeHandle(), str, str2, null, null, null );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[8], e ) );
      }
   }

   /**
    * Byte form of sqlLitMemoText, taking the same arguments.
    */
   @Override
   public byte[] sqlLitMemo( String cName, int numfld ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLLitMemo( this.hf.getNativeHandle(), cName, numfld );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[80], e ) );
      }
   }

   /**
    * Returns the engine's integer result for running str with str2.
    */
   @Override
   public int sqlExec( String str, String str2 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLExec( this.hf.getNativeHandle(), str, str2 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[134], e ) );
      }
   }

   /**
    * Resolves a connection identifier from its reference text.
    */
   @Override
   public long getConnectionId( String ref ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniGetIdConnexionHF( this.hf.getNativeHandle(), ref );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[56], e ) );
      }
   }

   @Override
   public String getFileString( long l, int dsProp ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniGetPropFichierString( this.hf.getNativeHandle(), l, dsProp );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[77], e ) );
      }
   }

   /**
    * Positions the named query result at row r.
    */
   @Override
   public void sqlPosition( String value, int r ) throws HFException, WDExceptionJNI
   {

      try
      {
         this.hf.jniSQLPositionne( this.hf.getNativeHandle(), value, r );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[76], e ) );
      }
   }

   @Override
   public boolean isFatalError() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniIsErreurFatale( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[111], e ) );
      }
   }

   /**
    * Releases a position saved by savePosition or savePositionZero, identified by its number.
    */
   @Override
   public boolean freePosition( int numpos ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHLiberePosition( this.hf.getNativeHandle(), numpos );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[114], e ) );
      }
   }

   /**
    * Uses the engine's isCanGiveNbEnrWhileFilling entry point, which has no jni prefix, with the
    * usual conversion of link failures.
    */
   @Override
   public boolean canGiveNbEnrWhileFilling( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.isCanGiveNbEnrWhileFilling( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[17], e ) );
      }
   }

   @Override
   public boolean isNbEnrNeedParse( long l, long l2 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.isNbEnrNeedParse( this.hf.getNativeHandle(), l, l2 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[3], e ) );
      }
   }

   /**
    * nk is forwarded to pick the new key on file l.
    */
   @Override
   public boolean changeKey( long l, long l2, int nk ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHChangeCle( this.hf.getNativeHandle(), l, l2, nk );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[52], e ) );
      }
   }

   @Override
   public boolean setAlias( long l, String alias ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHAlias( this.hf.getNativeHandle(), l, alias );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[119], e ) );
      }
   }

   /**
    * savePositionZero reaches the same entry point with l2 fixed at 0, under the same label.
    */
   @Override
   public int savePosition( long l, long l2 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHSauvePosition( this.hf.getNativeHandle(), l, l2 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[7], e ) );
      }
   }

   @Override
   public int currentPosition( long hTable, long hKey, int record ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHPositionCourante( this.hf.getNativeHandle(), hTable, hKey, record );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[133], e ) );
      }
   }

   /**
    * Asks the engine directly by field name. The registry is neither used nor updated.
    */
   @Override
   public long getRubriqueId( long l, String fName ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniGetIdRubriqueHF( this.hf.getNativeHandle(), l, fName );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[54], e ) );
      }
   }

   /**
    * Clears the field at pos in the engine, takes the flags through readRow without values, then
    * puts that field's new value into a one-element values array. The table must be registered and
    * pos in range.
    */
   @Override
   public RecordBuffer resetField( long l, int pos ) throws HFException, WDExceptionJNI
   {
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( l ) );
      FieldBinding ri = ris[pos];
      long fieldHandle = ri.getHandle( this.hf, l );
      boolean result = this.hf.jniHRaz( this.hf.getNativeHandle(), l, fieldHandle );
      RecordBuffer enr = this.readRow( l, ris, false, result );
      // The value is read through the cached handle that getHandle just resolved above.
      enr.setValues( new Object[]{ this.readValue( l, ri ) } );
      return enr;
   }

   /**
    * A null answer from the engine becomes an empty text, so callers never receive null.
    */
   @Override
   public String sqlErrorMessage() throws HFException, WDExceptionJNI
   {

      try
      {
         String ret = this.hf.jniSQLMesErreur( this.hf.getNativeHandle() );
         if( ret == null )
            ret = "";
         return ret;
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[74], e ) );
      }
   }

   @Override
   public String sqlCol( String str, int cd ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLCol( this.hf.getNativeHandle(), str, cd );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[132], e ) );
      }
   }

   /**
    * Frees the native handles of one registered table. It collects every resolved field handle,
    * drops the table from the registry, releases those field handles, then releases the file
    * handle. Nothing happens for a handle that is not registered.
    */
   @Override
   public void releaseRecords( long fl ) throws HFException, WDExceptionJNI
   {
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( fl ) );
      if( ris != null )
      {
         ArrayList bag = new ArrayList( 20 );
         for( int i = 0; i < ris.length; i++ )
         {
            // -1 marks a field whose handle was never resolved, so there is nothing native to free
            // for it.
            long fieldHandle = ris[i].getCachedHandle();
            if( fieldHandle != -1L )
            {
               bag.add( new Long( fieldHandle ) );
            }
         }
         bag.trimToSize();
         long[] handles1 = new long[bag.size()];
         for( int i = 0; i < bag.size(); i++ )
         {
            handles1[i] = ( (Long)bag.get( i ) ).longValue();
         }
         // The entry is removed before the native releases, so a failure in them still leaves the
         // handle out of the registry.
         this.registry.remove( new Long( fl ) );
         // Field handles are released before the file handle they belong to.
         this.hf.releaseFieldHandles( handles1 );
         this.hf.releaseFileHandle( fl );
      }
   }

   @Override
   public boolean changeRepertoireAll( String nf ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHChangeRepTous( this.hf.getNativeHandle(), nf );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[47], e ) );
      }
   }

   /**
    * passSqlDefault uses the same entry point with extras set to null.
    */
   @Override
   public boolean passSql( String sql, String extras ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHPasseSQL( this.hf.getNativeHandle(), sql, extras );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[66], e ) );
      }
   }

   @Override
   public int sqlAdvance( String jniSQLExec ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLAvance( this.hf.getNativeHandle(), jniSQLExec );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[97], e ) );
      }
   }

   /**
    * Reads record l2 of file l and fills the buffer with all values. The engine's boolean becomes
    * the buffer's result.
    */
   @Override
   public RecordBuffer readRecord( long l, long l2, int i3 ) throws HFException, WDExceptionJNI
   {
      FieldBinding[] ris = (FieldBinding[])this.registry.get( new Long( l ) );
      return this.readRow( l, ris, true, this.hf.jniHLit( this.hf.getNativeHandle(), l, l2, i3 ) );
   }

   @Override
   public String dateRecord( long l, long l2 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHDateEnreg( this.hf.getNativeHandle(), l, l2 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[130], e ) );
      }
   }

   @Override
   public boolean isSqlRecovering() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLRecupEnCours( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[30], e ) );
      }
   }

   /**
    * Shares the error label of openConnection but opens an existing connection by its identifier
    * alone.
    */
   @Override
   public boolean openConnectionById( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHOuvreConnexion( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[70], e ) );
      }
   }

   @Override
   public boolean passRecord( long l, String nf ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHPasse( this.hf.getNativeHandle(), l, nf );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[1], e ) );
      }
   }

   @Override
   public boolean changeRepSql( String nfname, String nf ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHChangeRepSQL( this.hf.getNativeHandle(), nfname, nf );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[19], e ) );
      }
   }

   /**
    * Same call and label as savePosition, with the second handle fixed at 0.
    */
   @Override
   public int savePositionZero( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHSauvePosition( this.hf.getNativeHandle(), l, 0L );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[7], e ) );
      }
   }

   /**
    * Returns a file handle without recording it in the registry, so releaseRecords and close will
    * not release it.
    */
   @Override
   public long openHandle( String name ) throws HFException, WDExceptionJNI
   {
      return this.hf.getFileHandle( name );
   }

   /**
    * Makes a sibling session with its own duplicated engine and an empty registry, while sharing
    * the environment reference. Tables must be registered again on the copy before its record
    * methods are used. On an HFException or WDExceptionJNI the error is handed to the usual
    * handler and null is returned. If cloning is refused, the problem is logged and this same
    * session is returned.
    */
   @Override
   public HFGateway copy()
   {
      HFSession result = null;
      try
      {
         // Object.clone copies fields shallowly, so the environment reference and the old registry
         // map would be shared without the next lines.
         result = (HFSession)super.clone();
         // A fresh map keeps the two sessions' registrations independent. Otherwise releaseRecords
         // on one would remove tables from the other.
         result.registry = new HashMap();
         // The engine is duplicated only when present. A session already closed has a null engine,
         // and the copy keeps that null.
         if( this.hf != null )
            result.hf = this.hf.duplicate();
      }
      catch( HFException e )
      {
         WDErreurManager.handleError( e );
         result = null;
      }
      catch( WDExceptionJNI e1 )
      {
         JNIExceptionHandler.handle( e1, this );
         result = null;
      }
      catch( CloneNotSupportedException e2 )
      {
         DebugLog.error( strings[38], e2 );
         // Falls back to this instance, so a caller always receives a usable gateway in this case.
         result = this;
      }
      return result;
   }

   /**
    * Writes record l2 of file l. l2 and i3 are forwarded unchanged.
    */
   @Override
   public boolean writeRecord( long l, long l2, int i3 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHEcrit( this.hf.getNativeHandle(), l, l2, i3 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[122], e ) );
      }
   }

   @Override
   public boolean unlockRecordNumber( long file, long lock ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHDebloqueNumEnr( this.hf.getNativeHandle(), file, lock );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[104], e ) );
      }
   }

   /**
    * Returns the engine's state code for record l2 of file l.
    */
   @Override
   public int getState( long l, long l2 ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHEtat( this.hf.getNativeHandle(), l, l2 );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[81], e ) );
      }
   }

   /**
    * Takes no arguments besides the native handle.
    */
   @Override
   public void disconnectSql() throws HFException, WDExceptionJNI
   {

      try
      {
         this.hf.jniSQLDeconnecte( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[39], e ) );
      }
   }

   @Override
   public boolean unlockFile( long key ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHDebloqueFichier( this.hf.getNativeHandle(), key );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[131], e ) );
      }
   }

   @Override
   public boolean cancelAlias( String alias ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHAnnuleAlias( this.hf.getNativeHandle(), alias );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[102], e ) );
      }
   }

   /**
    * Ends the session. It gathers every registered file handle and every resolved field handle,
    * clears the registry, releases fields before files, then terminates the engine. The
    * environment is detached and disposed afterwards, even when an IllegalArgumentException
    * occurred. Only that exception type is absorbed here. Both fields end as null, so the session
    * cannot be reused.
    */
   @Override
   public void close() throws HFException, WDExceptionJNI
   {
      try
      {
         if( this.registry.size() > 0 )
         {
            ArrayList fileHandles = new ArrayList( 30 );
            ArrayList fieldHandles = new ArrayList( 200 );
            Iterator iter = this.registry.keySet().iterator();
            while( iter.hasNext() )
            {
               Long key = (Long)iter.next();
               // Every registered file handle is collected, whether or not any of its fields were
               // resolved.
               fileHandles.add( key );
               FieldBinding[] ris = (FieldBinding[])this.registry.get( key );
               for( int i = 0; i < ris.length; i++ )
               {
                  FieldBinding ri = ris[i];
                  long fieldHandle = ri.getCachedHandle();
                  // Only resolved field handles are sent for release, since -1 stands for no
                  // handle.
                  if( fieldHandle != -1L )
                  {
                     fieldHandles.add( new Long( fieldHandle ) );
                  }
               }
            }
            fileHandles.trimToSize();
            long[] kh = new long[fileHandles.size()];
            for( int i = 0; i < fileHandles.size(); i++ )
            {
               kh[i] = ( (Long)fileHandles.get( i ) ).longValue();
            }
            fieldHandles.trimToSize();
            long[] fh = new long[fieldHandles.size()];
            for( int i = 0; i < fieldHandles.size(); i++ )
            {
               fh[i] = ( (Long)fieldHandles.get( i ) ).longValue();
            }
            // The registry is cleared before the native releases, matching the order in
            // releaseRecords.
            this.registry.clear();
            // Field handles go first, because they belong to the file handles released on the next
            // line.
            this.hf.releaseFieldHandles( fh );
            this.hf.releaseFileHandles( kh );
         }
         // Runs even when the registry was empty, so a session with no registered tables still
         // terminates its engine.
         this.hf.terminate();
      }
      catch( IllegalArgumentException e )
      {
         // ignored so that the environment is still released
      }
      // Detach comes before dispose, reversing the attach performed in the constructor.
      this.environment.detach();
      this.environment.dispose();
      this.environment = null;
      this.hf = null;
   }

   /**
    * Marks field ut of file fl as null in the engine.
    */
   @Override
   public void setValueNull( long fl, long ut ) throws HFException, WDExceptionJNI
   {

      try
      {
         this.hf.jniSetValeurNull( this.hf.getNativeHandle(), fl, ut );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[101], e ) );
      }
   }

   @Override
   public boolean closeConnection( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHFermeConnexion( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[35], e ) );
      }
   }

   /**
    * Same as passSql with null extras, under the same label.
    */
   @Override
   public boolean passSqlDefault( String sql ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHPasseSQL( this.hf.getNativeHandle(), sql, null );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[66], e ) );
      }
   }

   @Override
   public int getSqlConnection() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLConnexion( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[28], e ) );
      }
   }

   /**
    * Returns the current record number of file l.
    */
   @Override
   public long getRecordNumber( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHNumEnr( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[29], e ) );
      }
   }

   @Override
   public boolean passAll( String nf ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHPasseTous( this.hf.getNativeHandle(), nf );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[128], e ) );
      }
   }

   @Override
   public String getPhysicalName( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniGetNomPhysique( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[87], e ) );
      }
   }

   @Override
   public boolean cancelTransaction( String path ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHTransactionAnnule( this.hf.getNativeHandle(), path );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[78], e ) );
      }
   }

   /**
    * Returns the engine's array of column titles without copying it.
    */
   @Override
   public String[] getColumnTitles() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLTitreCol( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[112], e ) );
      }
   }

   @Override
   public int getColumnCount() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLNbCol( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[123], e ) );
      }
   }

   @Override
   public void sqlNext( String cName ) throws HFException, WDExceptionJNI
   {

      try
      {
         this.hf.jniSQLSuivant( this.hf.getNativeHandle(), cName );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[120], e ) );
      }
   }

   /**
    * Same label as changeConnection, but the all-files form takes only the connection handle.
    */
   @Override
   public boolean changeConnectionAll( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHChangeConnexionTous( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[68], e ) );
      }
   }

   @Override
   public boolean isSqlOutside() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLEnDehors( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[4], e ) );
      }
   }

   /**
    * Deletes every record of file l in one engine call.
    */
   @Override
   public boolean deleteAll( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHSupprimeTout( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[82], e ) );
      }
   }

   @Override
   public String getTransactionList( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHTransactionListe( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[40], e ) );
      }
   }

   /**
    * Reports support unconditionally; no engine call is made.
    */
   @Override
   public boolean isSupported() throws HFException
   {
      return true;
   }

   @Override
   public int getSqlRequest() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLRequete( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[109], e ) );
      }
   }

   /**
    * Frees a connection identifier obtained through getConnectionId.
    */
   @Override
   public void releaseConnectionId( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         this.hf.jniLibererIdConnexion( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[44], e ) );
      }
   }

   @Override
   public boolean isPasswordError() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHErreurMotDePasse( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[25], e ) );
      }
   }

   @Override
   public boolean cancelDeclaration( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHAnnuleDeclaration( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[94], e ) );
      }
   }

   @Override
   public boolean hasAliases() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHAliasTous( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[33], e ) );
      }
   }

   /**
    * Fetches the field descriptions for handle h and stores them in the registry under h,
    * replacing any array registered there. Later record calls therefore use these entries as that
    * table's bindings.
    */
   @Override
   public FieldInfo[] getFields( long h ) throws WDExceptionJNI, HFException
   {
      FieldInfo[] result = this.hf.getFieldInfos( h );
      this.registry.put( new Long( h ), result );
      return result;
   }

   @Override
   public boolean isIntegrityError() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHErreurIntegrite( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[48], e ) );
      }
   }

   @Override
   public boolean closeFile( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHFerme( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[69], e ) );
      }
   }

   /**
    * Like sqlErrorMessage, a null answer from the engine becomes an empty text.
    */
   @Override
   public String getSqlError() throws HFException, WDExceptionJNI
   {

      try
      {
         String ret = this.hf.jniSQLErreur( this.hf.getNativeHandle() );
         if( ret == null )
            ret = "";
         return ret;
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[62], e ) );
      }
   }

   /**
    * Takes only the file handle, and shares its label with releaseTransactionRecord.
    */
   @Override
   public boolean releaseTransaction( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHTransactionLibere( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[22], e ) );
      }
   }

   @Override
   public int getSqlInProgress() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniSQLEnCours( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[75], e ) );
      }
   }

   @Override
   public int getVersion( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHVersion( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[79], e ) );
      }
   }

   /**
    * Uses the engine's getNbEnrWhileFilling entry point. canGiveNbEnrWhileFilling queries the
    * matching capability.
    */
   @Override
   public long getRecordCountWhileFilling( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.getNbEnrWhileFilling( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[125], e ) );
      }
   }

   @Override
   public boolean isDuplicateError() throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHErreurDoublon( this.hf.getNativeHandle() );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[26], e ) );
      }
   }

   /**
    * Counterpart of activateFilter for the same file handle.
    */
   @Override
   public boolean deactivateFilter( long l ) throws HFException, WDExceptionJNI
   {

      try
      {
         return this.hf.jniHDesactiveFiltre( this.hf.getNativeHandle(), l );
      }
      catch( UnsatisfiedLinkError e )
      {
         throw new WDExceptionJNI( describeLinkError( strings[89], e ) );
      }
   }
}
