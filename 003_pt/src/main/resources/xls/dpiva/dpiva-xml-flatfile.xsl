<?xml version="1.0" encoding="UTF-8"?>
<!-- Turns a DPIVA XML declaration (xsd/dpiva-05.xsd) into the flat file IVAFile reads (version 04):
     the Rosto's records, each 134 characters; the annexes are not converted. -->
<xsl:stylesheet version="2.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
    xmlns:xs="http://www.w3.org/2001/XMLSchema" xmlns:dp="http://www.at.gov.pt/schemas/dpiva"
    xmlns:d="urn:dpiva-flatfile" exclude-result-prefixes="xs dp d">
  <xsl:output method="text" encoding="ISO-8859-1"/>

  <!-- A money field: 12 digits, zeros when absent. -->
  <xsl:function name="d:n" as="xs:string">
    <xsl:param name="v"/>
    <xsl:sequence select="if (string($v) = '') then '000000000000' else format-number(abs(number($v)), '000000000000')"/>
  </xsl:function>

  <!-- The record padded with spaces to 134 characters, then a line break. -->
  <xsl:function name="d:line" as="xs:string">
    <xsl:param name="s" as="xs:string"/>
    <xsl:sequence select="concat(substring(concat($s, string-join(for $i in 1 to 134 return ' ', '')), 1, 134), '&#10;')"/>
  </xsl:function>

  <xsl:template match="/dp:dpiva">
    <xsl:variable name="i" select="dp:rosto/dp:inicio"/>
    <xsl:variable name="a" select="dp:rosto/dp:apuramento"/>
    <xsl:value-of select="d:line(concat('01ASCII04', format-date(current-date(), '[Y0001][M01][D01]')))"/>
    <xsl:value-of select="d:line(concat('02DPIVA', $i/dp:nif, $i/dp:prazo))"/>
    <xsl:value-of select="d:line(concat('03', $i/dp:localizacaoSede, '000000000', $i/dp:anoDeclaracao, $i/dp:periodoDeclaracao))"/>
    <xsl:value-of select="d:line(concat('04', d:n($a/dp:btTaxaReduzida), d:n($a/dp:btTaxaIntermedia), d:n($a/dp:btTaxaNormal), d:n($a/dp:btTransmissoesUEIsentas), d:n($a/dp:btOperacoesIsentasComDeducao), d:n($a/dp:btOperacoesIsentasSemDeducao), d:n($a/dp:btBensUETotal), d:n($a/dp:btTotal)))"/>
    <xsl:value-of select="d:line(concat('05', d:n($a/dp:ivaDedutivelImobilizado), d:n($a/dp:ivaDedutivelExistenciasTaxaReduzida), d:n($a/dp:ivaDedutivelExistenciasTaxaIntermedia), d:n($a/dp:ivaDedutivelExistenciasTaxaNormal), d:n($a/dp:ivaDedutivelOutros), d:n($a/dp:regularizacoesFavorSujPassivoNaoComunicadasCobranca), d:n($a/dp:excessoAReportarPeriodoAnterior), d:n($a/dp:ivaDedutivelAnexoR1), d:n($a/dp:ivaDedutivelAnexoR2), '000000000000', d:n($a/dp:ivaFavorSujPassivoTotal)))"/>
    <xsl:value-of select="d:line(concat('06', d:n($a/dp:ivaTaxaReduzida), d:n($a/dp:ivaTaxaIntermedia), d:n($a/dp:ivaTaxaNormal), d:n($a/dp:ivaBensUETotal), d:n($a/dp:regularizacoesFavorEstado), d:n($a/dp:ivaLiquidadoAnexoR1), d:n($a/dp:ivaLiquidadoAnexoR2), d:n($a/dp:ivaFavorEstadoTotal), d:n($a/dp:ivaAEntregar), d:n($a/dp:ivaARecuperar), d:n($a/dp:reembolso)))"/>
    <xsl:value-of select="d:line(concat('07', d:n($a/dp:excessoAReportar), '000000000000000000000000', if ($a/dp:temOperacoesAdquirenteComLiqImposto) then $a/dp:temOperacoesAdquirenteComLiqImposto else '00', '000000000000000000000000000000'))"/>
    <xsl:value-of select="d:line(concat('30', d:n($a/dp:btBensUELiquidadoDeclarante), d:n($a/dp:btBensUEArtigo15), d:n($a/dp:btBensUEArtigo22), d:n($a/dp:btServicosUE), d:n($a/dp:ivaBensUELiquidadoDeclarante), d:n($a/dp:ivaServicosUE), d:n($a/dp:btImportDeclarante), d:n($a/dp:ivaImportDeclarante)))"/>
    <xsl:value-of select="d:line(concat('31', '000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000'))"/>
    <xsl:value-of select="d:line(concat('08006', if ($i/dp:nifCC) then $i/dp:nifCC else '000000000', '0000000000000'))"/>
    <xsl:value-of select="d:line('98000000008')"/>
    <xsl:value-of select="d:line('99000000010')"/>
  </xsl:template>
</xsl:stylesheet>
