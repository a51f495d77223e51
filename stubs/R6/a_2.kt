package R6

import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.ext.getFullName
import kotlin.reflect.KClass

/** Stand-in for the shrunk name of Koin's ParametersHolder: the type is the real one. */
typealias a_2 = ParametersHolder

/** ParametersHolder's typed get under its shrunk name: the first value of that class, or an error. */
fun ParametersHolder.a(clazz: KClass<*>): Any =
    getOrNull(clazz) ?: throw DefinitionParameterException("No value found for type '${clazz.getFullName()}'")
