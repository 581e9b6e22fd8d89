/*
 * Models a message template decoded from JSON and renders its UI template into a JSON string.
 * Rendering starts at getTemplateSyntax, which first fills {name} placeholders from the private
 * color variables or caller data, then replaces quoted {@name} placeholders with arrays of child
 * templates fetched from the provider and rendered by the same path. Running the view pass second
 * keeps child JSON that is already rendered from being rescanned with the parent's variables.
 */
package com.sendbird.message.template.model

import com.sendbird.android.channel.SimpleTemplateData
import com.sendbird.message.template.consts.TemplateTheme
import com.sendbird.message.template.internal.consts.JsonElementToStringSerializer
import com.sendbird.message.template.internal.model.CSVColor
import com.sendbird.message.template.internal.singleton.JsonParser
import com.sendbird.message.template.providers.MessageTemplateProvider
import com.sendbird.message.template.providers.TemplateVariablesTransformer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import org.json.JSONArray
import org.json.JSONObject

/**
 * Each property is bound to a snake_case JSON key, and when decoding, an absent name becomes null
 * and an absent data_template becomes "{}".
 */
@Serializable
class MessageTemplate(
    @SerialName("key")
    val templateKey: String,
    @SerialName("created_at")
    private val createdAt: Long,
    @SerialName("updated_at")
    private val updatedAt: Long,
    @SerialName("name")
    private val name: String? = null,
    @SerialName("ui_template")
    @Serializable(with = JsonElementToStringSerializer::class)
    private val _uiTemplate: String,
    @SerialName("data_template")
    @Serializable(with = JsonElementToStringSerializer::class)
    val dataTemplate: String = "{}",
    @SerialName("color_variables")
    private val _colorVariables: Map<String, String>,
) {
    companion object {
        /**
         * Uses the shared JsonParser configuration, so malformed input or a missing required key
         * throws rather than returning null.
         */
        fun fromJson(value: String): MessageTemplate {
            return JsonParser.json.decodeFromString(value)
        }
    }

    override fun toString(): String {
        // Returns the JSON encoding of the template rather than a debug string.
        return JsonParser.json.encodeToString(this)
    }

    /**
     * Whether a data template other than the empty "{}" is set.
     * @return true if the data template is longer than "{}"
     */
    fun isDataTemplate(): Boolean {
        // The default "{}" has length 2 and yields false, while any longer string yields true.
        return dataTemplate.length > 2
    }

    /**
     * Processes the message template syntax by replacing variables and view placeholders.
     * Main entry point for template rendering with all context.
     */
    internal fun getTemplateSyntax(
        theme: TemplateTheme,
        provider: MessageTemplateProvider,
        variables: Map<String, String>,
        viewVariables: Map<String, List<SimpleTemplateData>>,
        variablesTransformer: TemplateVariablesTransformer?,
    ): String {
        return _uiTemplate
            .replaceVariables(variables, theme, variablesTransformer)
            .replaceViewVariables(viewVariables, theme, provider, variablesTransformer)
    }

    /**
     * Processes variable substitution by filling in the variables in the UI template.
     * Supports both color variables and custom variables from data.
     */
    private fun String.replaceVariables(
        variables: Map<String, String>,
        theme: TemplateTheme,
        variablesTransformer: TemplateVariablesTransformer?,
    ): String {
        // Matches one brace pair with no braces inside. In {"a":{"b":1}} only the inner {"b":1}
        // matches, and it stays unchanged unless a variable has that exact name. {@view} also
        // matches, with the name @view.
        val variablePattern = Regex("\\{([^{}]+)\\}")

        var result = variablePattern.replace(this) { matchResult ->
            val variableName = matchResult.groups[1]?.value ?: return@replace matchResult.value
            var transformed = false
            // Color variables take precedence over data variables of the same name. A color hit is
            // converted for the current theme and marks the match as transformed.
            var variableValue = _colorVariables[variableName]
                ?.also { variableValue ->
                    println("++ color variable key=$variableName, value=$variableValue")
                    transformed = true
                }
                ?.let { CSVColor(it).getColorHexString(theme) }
                ?: matchResult.value

            // Returns the color value, or the untouched placeholder when no data was given, so
            // names such as @view survive for the view pass.
            if (transformed || variables.isEmpty()) return@replace variableValue

            variableValue = variables[variableName]
                ?.also { println("++ data variable key=$variableName, value=$it") }
                ?: return@replace variableValue
            // JSONObject.quote escapes the value and adds surrounding quotes. Dropping the first
            // and last character keeps only the escaped body, because the placeholder already sits
            // inside a JSON string, so a"b is inserted as a\"b.
            return@replace JSONObject.quote(variableValue).let { it.substring(1, it.length - 1) }
        }

        return result
    }

    /**
     * Processes view variable substitution by recursively building nested template syntax.
     * Handles references to other templates within the current template.
     */
    private fun String.replaceViewVariables(
        rootViewVariables: Map<String, List<SimpleTemplateData>>,
        theme: TemplateTheme,
        provider: MessageTemplateProvider,
        variablesTransformer: TemplateVariablesTransformer?,
    ): String {
        // Matches the placeholder together with its surrounding double quotes, as in "{@items}",
        // so the replacement turns a JSON string into a JSON array.
        val viewPattern = Regex("\\\"\\{@([^{}]+)\\}\\\"")

        var result = viewPattern.replace(this) { matchResult ->
            val viewName = matchResult.groups[1]?.value ?: return@replace matchResult.value
            // A view with no entry in the root map keeps its placeholder, and an empty list yields
            // [].
            val viewRefs = rootViewVariables[viewName] ?: return@replace matchResult.value
            val viewArray = JSONArray()

            viewRefs.forEach { viewRef ->
                val template = provider.provide(viewRef.key) ?: return@replace matchResult.value
                // Each child uses its own variables but the same root view map, so nested views
                // resolve against the top-level map, and no transformer is passed down.
                val templateSyntax = template.getTemplateSyntax(
                    theme,
                    provider,
                    viewRef.variables,
                    rootViewVariables,
                    null,
                )

                // JSONObject throws JSONException if the rendered child is not a JSON object.
                viewArray.put(JSONObject(templateSyntax))
            }

            viewArray.toString()
        }

        return result
    }

    /**
     * Compares every constructor property, the same fields hashCode combines, so equal templates
     * hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageTemplate) return false
        if (templateKey != other.templateKey) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (name != other.name) return false
        if (_uiTemplate != other._uiTemplate) return false
        if (dataTemplate != other.dataTemplate) return false
        if (_colorVariables != other._colorVariables) return false
        return true
    }

    override fun hashCode(): Int {
        var result = templateKey.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + _uiTemplate.hashCode()
        result = 31 * result + dataTemplate.hashCode()
        result = 31 * result + _colorVariables.hashCode()
        return result
    }
}
