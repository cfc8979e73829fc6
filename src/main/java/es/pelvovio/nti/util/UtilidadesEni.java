package es.pelvovio.nti.util;

import com.sun.org.apache.xml.internal.security.utils.Base64;

import es.pelvovio.nti.impl.ConversorException;
import es.pelvovio.nti.impl.ConversorExpedienteEni;
import es.pelvovio.nti.xsd.CarpetaIndizada;
import es.pelvovio.nti.xsd.DocumentoIndizado;
import es.pelvovio.nti.xsd.ExpedienteIndizado;
import es.pelvovio.nti.xsd.Indice;
import es.pelvovio.nti.xsd.IndiceContenido;
import es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoice;
import es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem;
import es.pelvovio.nti.xsd.TipoIndiceContenidoChoice;
import es.pelvovio.nti.xsd.TipoIndiceContenidoChoiceItem;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.RandomStringUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Clase con funciones útiles para cumplimentar las partes específicas del eni
 *
 */
public class UtilidadesEni implements Serializable {

	private static final long serialVersionUID = 6990710425035115689L;

	private static final String ORG_X = "XXXXXXXXX";

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Obtiene un byte[] a partir de un inputStream
	 * 
	 * @param in
	 * @return
	 */
	public static byte[] inputStreamToByte(InputStream in) throws Exception {

		byte[] datos = null;

		// A null stream gives null, not an empty array.
		if (in == null) {
			return null;
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		int leidos;
		byte[] buffer = new byte[TransformConstants.BUFFER_SIZE];

		// The loop ends when read returns -1 at end of stream.
		while ((leidos = (in.read(buffer))) > 0) {
			bos.write(buffer, 0, leidos);
		}

		datos = bos.toByteArray();
		bos.close();
		// The caller's stream is closed here, so it cannot be reused after this call.
		in.close();

		return datos;
	}

	/**
	 * Obtiene un inputStream a partir de un byte[]
	 * 
	 * @param b
	 * @return
	 * @throws Exception
	 */
	public static InputStream byteToInputStream(byte[] b) throws Exception {

		// A null array gives an empty stream, never null.
		return new ByteArrayInputStream(b == null ? new byte[0] : b);
	}

	/**
	 * Valida el formato de un código de organismo
	 * 
	 * @param codOrg
	 * @return true si el formato es valido
	 */
	public static boolean validarOrganismo(String codOrg) {
		boolean valido = false;
		// The ORG_X placeholder is accepted as an organism code besides the pattern. codOrg must
		// not be null, since Pattern.matcher rejects null.
		if (UtilidadesEni.ORG_X.equals(codOrg)) {
			valido = true;
		} else {
			Pattern pattern = Pattern.compile("[EAL]\\d{8}");
			Matcher matcher = pattern.matcher(codOrg);
			valido = matcher.matches();
		}

		return valido;
	}

	/**
	 * Valida el formato de una clasificación
	 * 
	 * @param clasificacion
	 * @return true si el formato es valido
	 */
	public static boolean validarClasificacion(String clasificacion) {
		// Example of a valid value: "A01234567_PRO_" followed by exactly 30 characters of any kind
		// except line terminators.
		Pattern pattern = Pattern
				.compile("[EAL]\\d{8}\\_PRO\\_(.{30})");
		Matcher matcher = pattern.matcher(clasificacion);
		Pattern patternX = Pattern
				.compile(ORG_X + "_PRO\\_(.{30})");
		Matcher matcherX = patternX.matcher(clasificacion);

		if (!matcher.matches() && !matcherX.matches()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Valida el formato de un identificador de documento
	 * 
	 * @param identificador
	 *            de documento
	 * @return true si el formato es valido
	 */
	public static boolean validarIdentificadorDocumento(String identificador) {
		// Expected shape: "ES_" + organism + "_" + four-digit year + "_" + exactly 30 characters.
		// matches() requires the whole string to fit.
		Pattern pattern = Pattern
				.compile("^ES\\_([EAL]\\d{8})\\_([0-9]{4})\\_(.{30})");
		Matcher matcher = pattern.matcher(identificador);
		Pattern patternX = Pattern.compile("^ES_" + ORG_X + "\\_([0-9]{4})\\_(.{30})");
		Matcher matcherX = patternX.matcher(identificador);

		if (!matcher.matches() && !matcherX.matches()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Valida el formato de un identificador de expediente
	 * 
	 * @param identificador
	 *            de expediente
	 * @return true si el formato es valido
	 */
	public static boolean validarIdentificadorExpediente(String identificador) {
		// Same shape as a document identifier, but the 30-character tail must follow "EXP_". A
		// 34-character specific part therefore fails the document pattern.
		Pattern pattern = Pattern
				.compile("^ES\\_([EAL]\\d{8})\\_([0-9]{4})\\_EXP_(.{30})");
		Matcher matcher = pattern.matcher(identificador);
		Pattern patternX = Pattern.compile("^ES_" + ORG_X + "\\_([0-9]{4})\\_EXP_(.{30})");
		Matcher matcherX = patternX.matcher(identificador);

		if (!matcher.matches() && !matcherX.matches()) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Genera un string con el índice de expediente que se podrá usar para
	 * visualizar sin firmar
	 * 
	 * @param indiceExpediente
	 * @return string con el índice
	 * @throws ConversorException
	 */
	public static String generarPrevisualizacionIndiceExpediente(
			IndiceExpedienteEni indiceExpediente) throws ConversorException {
		// A null index gives null instead of throwing.
		if (indiceExpediente == null) {
			return null;
		}
		ConversorExpedienteEni conv = new ConversorExpedienteEni();
		Indice ind = generaIndiceSinFirma(indiceExpediente);
		return conv.generarIndiceExpedienteEni(ind);
	}

	/**
	 * Genera el Indice con los datos que hay hasta ahora para visualizarlo mas
	 * adelante
	 * 
	 * @param indiceExpEni
	 * @return
	 */
	public static Indice generaIndiceSinFirma(
			IndiceExpedienteEni indiceExpEni) {
		if (indiceExpEni == null) {
			return null;
		}

		Indice indNew = new Indice();
		IndiceContenido indiceContenido = new IndiceContenido();
		indiceContenido.setId(indiceExpEni.getId());
		indiceContenido.setFechaIndiceElectronico(indiceExpEni.getFechaIndice());

		TipoIndiceContenidoChoice tipoIndiceContenidoChoice = new TipoIndiceContenidoChoice();

		@SuppressWarnings("rawtypes")
		List<TipoIndiceContenidoChoiceItem> listaElementosIndice = new ArrayList<TipoIndiceContenidoChoiceItem>();

		// Documentos
		List<DocumentoIndice> listDocumentos = indiceExpEni
				.getDocumentosIndice();
		listaElementosIndice.addAll(UtilidadesEni
				.obtenerDocumentosIndizados(listDocumentos));

		// Expedientes
		List<ExpedienteIndice> listExpedientes = indiceExpEni
				.getExpedientesIndice();
		listaElementosIndice.addAll(UtilidadesEni
				.obtenerExpedientesIndizados(listExpedientes));

		// Carpeta
		List<CarpetaIndice> listCarpetas = indiceExpEni.getCarpetasIndice();
		listaElementosIndice.addAll(UtilidadesEni
				.obtenerCarpetasIndizadas(listCarpetas));

		// Se incorporan todos en un array
		@SuppressWarnings("rawtypes")
		TipoIndiceContenidoChoiceItem[] array = new TipoIndiceContenidoChoiceItem[listaElementosIndice
				.size()];

		listaElementosIndice.toArray(array);
		tipoIndiceContenidoChoice.setTipoIndiceContenidoChoiceItem(array);
		indiceContenido.setTipoIndiceContenidoChoice(tipoIndiceContenidoChoice);
		indNew.setIndiceContenido(indiceContenido);

		return indNew;
	}

	/**
	 * Genera una lista de elementos con documentos indizados
	 * 
	 * @param listDocumentos
	 * @return
	 */
	private static List<TipoIndiceContenidoChoiceItem> obtenerDocumentosIndizados(
			List<DocumentoIndice> listDocumentos) {

		List<TipoIndiceContenidoChoiceItem> listElements = new ArrayList<TipoIndiceContenidoChoiceItem>();

		// listDocumentos must not be null. Only the nested lists are null-checked by the callers.
		Iterator<DocumentoIndice> itDocs = listDocumentos.iterator();
		DocumentoIndizado docIndiz = null;
		DocumentoIndice doc = null;
		TipoIndiceContenidoChoiceItem item = null;

		while (itDocs.hasNext()) {
			doc = itDocs.next();
			docIndiz = new DocumentoIndizado();

			docIndiz.setFechaIncorporacionExpediente(doc
					.getFechaIncorporacionExpediente());
			docIndiz.setFuncionResumen(doc.getFuncionResumen());
			docIndiz.setIdentificadorDocumento(doc.getIdentificadorDocumento());
			docIndiz.setOrdenDocumentoExpediente(doc
					.getOrdenDocumentoExpediente());
			docIndiz.setValorHuella(doc.getValorHuella());

			// The id is copied only when present, so a null id never overwrites the
			// DocumentoIndizado default.
			if (doc.getId() != null) {
				docIndiz.setId(doc.getId());
			}

			item = new TipoIndiceContenidoChoiceItem();
			item.setDocumentoIndizado(docIndiz);

			listElements.add(item);
		}

		return listElements;
	}

	/**
	 * Genera una lista de elementos con carpetas indizadas
	 * 
	 * @param listCarpetas
	 * @return
	 */
	private static List<TipoIndiceContenidoChoiceItem> obtenerCarpetasIndizadas(
			List<CarpetaIndice> listCarpetas) {

		List<TipoIndiceContenidoChoiceItem> listElements = new ArrayList<TipoIndiceContenidoChoiceItem>();

		Iterator<CarpetaIndice> itCarps = listCarpetas.iterator();
		CarpetaIndizada carIndiz = null;
		CarpetaIndice car = null;
		TipoIndiceContenidoChoiceItem item = null;

		while (itCarps.hasNext()) {
			car = itCarps.next();
			carIndiz = new CarpetaIndizada();
			carIndiz.setIdentificadorCarpeta(car.getIdentificadorCarpeta());

			TipoCarpetaIndizadaChoice tipoCarpetaIndizadaChoice = 
				new TipoCarpetaIndizadaChoice();

			// Si tiene documentos
			if (car.getDocumentosIndice() != null
					&& car.getDocumentosIndice().size() > 0) {
				// A folder uses its own choice type, so each content item is rewrapped in a
				// TipoCarpetaIndizadaChoiceItem. Within a folder, documents come first, then
				// expedientes, then subfolders.
				List<TipoIndiceContenidoChoiceItem> docsTemp = 
					UtilidadesEni.obtenerDocumentosIndizados(car.getDocumentosIndice());
				Iterator<TipoIndiceContenidoChoiceItem> itDocs = docsTemp.iterator();
				while (itDocs.hasNext()) {
					TipoCarpetaIndizadaChoiceItem itemD = new TipoCarpetaIndizadaChoiceItem();
					itemD.setDocumentoIndizado(itDocs.next().getDocumentoIndizado());
					tipoCarpetaIndizadaChoice.addTipoCarpetaIndizadaChoiceItem(itemD);
				}
			}

			// Si tiene expedientes
			if (car.getExpedientesIndice() != null
					&& car.getExpedientesIndice().size() > 0) {
				List<TipoIndiceContenidoChoiceItem> expsTemp = 
					UtilidadesEni.obtenerExpedientesIndizados(car.getExpedientesIndice());
				Iterator<TipoIndiceContenidoChoiceItem> itExpsTmp = expsTemp.iterator();
				while (itExpsTmp.hasNext()) {
					TipoCarpetaIndizadaChoiceItem itemE = new TipoCarpetaIndizadaChoiceItem();
					itemE.setExpedienteIndizado(itExpsTmp.next().getExpedienteIndizado());
					tipoCarpetaIndizadaChoice.addTipoCarpetaIndizadaChoiceItem(itemE);
				}
			}

			// Si tiene carpetas
			if (car.getCarpetasIndice() != null
					&& car.getCarpetasIndice().size() > 0) {
				// Recursive call. Nesting depth follows the depth of the CarpetaIndice tree.
				List<TipoIndiceContenidoChoiceItem> carsTemp = 
					UtilidadesEni.obtenerCarpetasIndizadas(car.getCarpetasIndice());
				Iterator<TipoIndiceContenidoChoiceItem> itCarsTmp = carsTemp.iterator();
				while (itCarsTmp.hasNext()) {
					TipoCarpetaIndizadaChoiceItem itemC = new TipoCarpetaIndizadaChoiceItem();
					itemC.setCarpetaIndizada(itCarsTmp.next().getCarpetaIndizada());
					tipoCarpetaIndizadaChoice.addTipoCarpetaIndizadaChoiceItem(itemC);
				}
			}

			carIndiz.setTipoCarpetaIndizadaChoice(tipoCarpetaIndizadaChoice);

			if (car.getId() != null) {
				carIndiz.setId(car.getId());
			}

			item = new TipoIndiceContenidoChoiceItem();
			item.setCarpetaIndizada(carIndiz);

			listElements.add(item);
		}

		return listElements;
	}

	/**
	 * Genera una lista de elementos con expedientes indizados
	 * 
	 * @param listExpedientes
	 * @return
	 */
	private static List<TipoIndiceContenidoChoiceItem> obtenerExpedientesIndizados(
			List<ExpedienteIndice> listExpedientes) {

		List<TipoIndiceContenidoChoiceItem> listElements = new ArrayList<TipoIndiceContenidoChoiceItem>();

		Iterator<ExpedienteIndice> itExps = listExpedientes.iterator();
		ExpedienteIndizado expIndiz = null;
		ExpedienteIndice exp = null;
		TipoIndiceContenidoChoiceItem item = null;

		while (itExps.hasNext()) {
			exp = itExps.next();
			expIndiz = new ExpedienteIndizado();

			expIndiz.setFechaIndiceElectronico(exp.getFechaIndice());

			TipoIndiceContenidoChoice tipoIndiceContenidoChoice = 
				new TipoIndiceContenidoChoice();

			// Si tiene documentos
			if (exp.getDocumentosIndice() != null
					&& exp.getDocumentosIndice().size() > 0) {
				List<TipoIndiceContenidoChoiceItem> docsTemp = 
					UtilidadesEni.obtenerDocumentosIndizados(exp.getDocumentosIndice());
				Iterator<TipoIndiceContenidoChoiceItem> itDocs = docsTemp.iterator();
				while (itDocs.hasNext()) {
					// Expedientes share TipoIndiceContenidoChoice with the root index, so the
					// items are added as they are.
					tipoIndiceContenidoChoice.addTipoIndiceContenidoChoiceItem(itDocs.next());
				}
			}

			// Si tiene expedientes
			if (exp.getExpedientesIndice() != null
					&& exp.getExpedientesIndice().size() > 0) {
				List<TipoIndiceContenidoChoiceItem> expsTemp = 
					UtilidadesEni.obtenerExpedientesIndizados(exp.getExpedientesIndice());
				Iterator<TipoIndiceContenidoChoiceItem> itExpsTmp = 
					expsTemp.iterator();
				while (itExpsTmp.hasNext()) {
					tipoIndiceContenidoChoice.addTipoIndiceContenidoChoiceItem(itExpsTmp
							.next());
				}
			}

			// Si tiene carpetas
			if (exp.getCarpetasIndice() != null
					&& exp.getCarpetasIndice().size() > 0) {
				List<TipoIndiceContenidoChoiceItem> expsTemp = 
					UtilidadesEni.obtenerCarpetasIndizadas(exp.getCarpetasIndice());
				Iterator<TipoIndiceContenidoChoiceItem> itCarsTmp = 
					expsTemp.iterator();
				while (itCarsTmp.hasNext()) {
					tipoIndiceContenidoChoice.addTipoIndiceContenidoChoiceItem(itCarsTmp
							.next());
				}
			}

			expIndiz.setTipoIndiceContenidoChoice(tipoIndiceContenidoChoice);

			if (exp.getId() != null) {
				expIndiz.setId(exp.getId());
			}

			item = new TipoIndiceContenidoChoiceItem();
			item.setExpedienteIndizado(expIndiz);

			listElements.add(item);
		}

		return listElements;
	}

	/**
	 * Metodo para generar un identificador eni
	 * 
	 * @param organo
	 * @param idEspecifico
	 * @param fecha
	 * @return
	 */
	public static String generaIdentificadorEni(String organo,
			String idEspecifico, Date fecha) {

		if (organo == null || fecha == null || idEspecifico == null) {
			return null;
		}

		String formato = "yyyy";
		// Only the year of fecha goes into the identifier.
		final SimpleDateFormat dateFormat = new SimpleDateFormat(formato);
		String identificador = new StringBuilder("ES_").append(organo)
				.append("_").append(dateFormat.format(fecha)).append("_")
				.append(idEspecifico).toString();

		// The result must pass the document pattern, so this returns null unless organo matches
		// [EAL] plus 8 digits (or ORG_X) and idEspecifico has exactly 30 characters.
		if (validarIdentificadorDocumento(identificador)) {
			return identificador;
		} else {
			return null;
		}

	}

	/**
	 * Genera un código CSV
	 * @param idAplicacion identificador de aplicación (6 caracteres)
	 * @return código CSV
	 * @throws ConversorException si no se puede generar el código CSV
	 */
	public static CsvEni generarCSV(String idAplicacion) 
			throws ConversorException {
		CsvEni csv = null;
		try {
			if (idAplicacion == null || idAplicacion.length() != 6) {
				throw new ConversorException("El identificador de la aplicación debe tener 6 caracteres.");
			}
			String mac = obtenerMac();
			if(StringUtils.isBlank(mac)) {
				throw new ConversorException("No se pudo obtener la dirección MAC.");
			}
			String horaActual = String.valueOf(System.currentTimeMillis());
			String numAleatorio = generateUniqueId(4);
			byte[] hash = getMessageDigest(mac + horaActual + numAleatorio, "SHA-1");
			// SHA-1 yields 20 bytes and only the first 12 are kept. Twelve bytes is a multiple of
			// 3, so the Base64 text is always 16 characters with no padding. The resulting value
			// is 6 + 16 = 22 characters.
			String hashCod = Base64.encode(UtilidadesEni.copyOfRange(hash, 0, 12));
			csv = new CsvEni();
			csv.setValor(idAplicacion + hashCod);
			csv.setRegulacion("");
		} catch(Exception e) {
			// Every failure is rethrown here with a generic message, including the length and MAC
			// checks thrown inside the try. The specific message survives only as the cause.
			throw new ConversorException("No se pudo generar el código CSV.", e);
		}
		return csv;
	}
	
	/**
	 * Genera un código CSV
	 * @param idAplicacion identificador de aplicación (5 caracteres)
	 * @param libre 6 caracteres de libre disposición
	 * @return código CSV
	 * @throws ConversorException si no se puede generar el código CSV
	 */
	public static CsvEni generarCSV(String idAplicacion, String libre) 
			throws ConversorException {
		CsvEni csv = null;
		try {
			if (idAplicacion == null || idAplicacion.length() != 5 || libre == null || libre.length() != 6) {
				// When idAplicacion has the right length, the failure must be libre. Otherwise the
				// application-id message is reported, even if libre is also wrong.
				if(idAplicacion != null && idAplicacion.length() == 5) {
					throw new ConversorException("Los caracteres de libre disposición deben ser 6.");
				} else {
					throw new ConversorException("El identificador de la aplicación debe tener 5 caracteres.");
				}
			}
			String mac = obtenerMac();
			if(StringUtils.isBlank(mac)) {
				throw new ConversorException("No se pudo obtener la dirección MAC.");
			}
			String horaActual = String.valueOf(System.currentTimeMillis());
			String numAleatorio = generateUniqueId(4);
			byte[] hash = getMessageDigest(mac + horaActual + numAleatorio, "SHA-1");
			// Same 12-byte, 16-character Base64 hash as the one-argument version. The value is 5
			// (application) + 6 (free) + 3 (random digits) + 16 = 30 characters.
			String hashCod = Base64.encode(UtilidadesEni.copyOfRange(hash, 0, 12));
			csv = new CsvEni();
			csv.setValor(idAplicacion + libre +
					generateUniqueId(3) + hashCod);
			csv.setRegulacion("");
		} catch(Exception e) {
			throw new ConversorException("No se pudo generar el código CSV.", e);
		}
		return csv;
	}
	
	/**
	 * Obtiene la primera dirección MAC a partir del sistema operativo
	 * @return dirección MAC
	 */
	private static String obtenerMac() {
		String line = null;
		String command = "/sbin/ifconfig";
		final String sOsName = System.getProperty("os.name");

		if (sOsName.startsWith("Windows")) {
			command = "ipconfig /all";
		} else if (sOsName.startsWith("Linux") || sOsName.startsWith("Mac")
				|| sOsName.startsWith("HP-UX")) {
			command = "/sbin/ifconfig";
		} else {
			// On other systems the command stays "/sbin/ifconfig" and is still attempted.
			System.out.println("The current operating system '" + sOsName
					+ "' is not supported.");
		}

		// Accepts six groups of 1–2 hex digits separated by ':' (ifconfig style) or '-' (ipconfig
		// style). The separators may even be mixed.
		final Pattern  p = Pattern.compile("([a-fA-F0-9]{1,2}(-|:)){5}[a-fA-F0-9]{1,2}");
		Matcher m = null;
		Process pa = null;
		try {
			pa = Runtime.getRuntime().exec(command);
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					pa.getInputStream()));
			while ((line = reader.readLine()) != null) {
				m = p.matcher(line);
				if (m.find()) {
					line = m.group();
					break;
				}
			}
			// If no line contains a MAC-like token, the loop ends with line == null. The callers
			// then reject the blank value.
			return line;
		} catch (Exception e) {
			e.printStackTrace();
			return line;
		} finally {
			// Ends the command and closes its streams, whether or not its output was read to the end.
			if (pa != null) {
				pa.destroy();
			}
		}
	}

	/**
	 * Genera un identificador numérico aleatorio
	 * @param longitud número de dígitos
	 * @return identificador
	 */
	private static String generateUniqueId(int longitud) {
		// With start and end both 0 and only numbers enabled, the result is digits only, leading
		// zeros included. For example, longitud 4 gives a string such as "0371".
		return RandomStringUtils.random(longitud, 0, 0, false, true, null, RANDOM);
	}
	
	/**
	 * Genera el array de bytes necesario para obtener el código CSV
	 * @param message mensaje
	 * @param algorithm algoritmo de hash
	 * @return array de bytes
	 */
	private static byte[] getMessageDigest(String message, String algorithm) {
		byte[] digest = null;
		// Uses the platform default charset. The MAC, timestamp and digit text here are plain
		// ASCII.
		byte[] buffer = message.getBytes();
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance(algorithm);
			messageDigest.reset();
			messageDigest.update(buffer);
			digest = messageDigest.digest();
		} catch (NoSuchAlgorithmException ex) {
			// On an unknown algorithm this returns null, and the later copyOfRange call then
			// throws inside the generarCSV try.
			System.out.println("Error creando Digest");
		}
		return digest;
	}
	
	/**
	 * Copia parte de un array de bytes en otro
	 * @param original array original
	 * @param from primera posición
	 * @param to posición final (excluida)
	 * @return array de bytes de destino
	 */
	private static byte[] copyOfRange(byte[] original, int from, int to) {
		int newLength = to - from;
		if (newLength < 0)
			throw new IllegalArgumentException(from + " > " + to);
		byte[] copy = new byte[newLength];
		// Follows Arrays.copyOfRange. If to exceeds the array length, the tail stays zero. For a
		// 20-byte array, copyOfRange(a, 0, 12) copies exactly 12 bytes.
		System.arraycopy(original, from, copy, 0,
						 Math.min(original.length - from, newLength));
		return copy;
	}
}
